/*
 * Immutable value for one editor step: the image Uri, the service name, and optional removed-image
 * data, template, filter, adjust and sticker states. equals compares all seven fields with
 * null-aware equality, and hashCode folds them in the same order with multiplier 31. toString
 * lists every field by name, so two actions built from the same values print alike.
 */
package app.background;

import android.net.Uri;

import hashing.ObjectHashMixer;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;
import ixvelio.app.remove.screen.editor.adjustment.AdjustState;
import ixvelio.app.remove.screen.editor.customview.ViewIdsState;

public final class EditorAction
{
    public final Uri uri;
    public final String service;
    public final RemovedImageData removedImageData;
    public final Template appliedTemplate;
    public final FilterState filterState;
    public final AdjustState adjustState;
    public final ViewIdsState stickerState;

    public EditorAction(
            Uri uri,
            String service,
            RemovedImageData removedImageData,
            Template appliedTemplate,
            FilterState filterState,
            AdjustState adjustState,
            ViewIdsState stickerState)
    {
        // Only uri and service are checked; checkNotNullParameter throws for a null value, while
        // the five other fields may be null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(service, "service");
        this.uri = uri;
        this.service = service;
        this.removedImageData = removedImageData;
        this.appliedTemplate = appliedTemplate;
        this.filterState = filterState;
        this.adjustState = adjustState;
        this.stickerState = stickerState;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == obj)
        {
            return true;
        } else if (!(obj instanceof EditorAction other))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.uri, other.uri))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.service, other.service))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.removedImageData, other.removedImageData))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.appliedTemplate, other.appliedTemplate))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.filterState, other.filterState))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.adjustState, other.adjustState))
        {
            return false;
        } else
        {
            return Intrinsics.areEqual(this.stickerState, other.stickerState);
        }
    }

    @Override
    public final int hashCode()
    {
        // Each step adds a field's hash (0 for a null field) to the running total, then multiplies
        // by 31. uri is checked non-null in the constructor, so it needs no guard. Example: a uri
        // hashing to 1 starts the total at 31.
        int result = this.uri.hashCode() * 31;
        // service goes through ObjectHashMixer with the same multiplier 31, keeping the fold
        // uniform.
        result = ObjectHashMixer.mix(this.service, result, 31);
        RemovedImageData imageData = this.removedImageData;
        result = (result + (imageData == null ? 0 : imageData.hashCode())) * 31;
        Template template = this.appliedTemplate;
        result = (result + (template == null ? 0 : template.hashCode())) * 31;
        FilterState filter = this.filterState;
        result = (result + (filter == null ? 0 : filter.hashCode())) * 31;
        AdjustState adjust = this.adjustState;
        result = (result + (adjust == null ? 0 : adjust.hashCode())) * 31;
        ViewIdsState sticker = this.stickerState;
        // The sticker state contributes the hash of its viewIds rather than of the ViewIdsState
        // itself, and this last step is not multiplied by 31.
        return result + (sticker != null ? sticker.viewIds.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder(
                "EditorAction(uri=").append(this.uri).append(", service=").append(
                this.service).append(", removedImageData=").append(
                this.removedImageData).append(", appliedTemplate=").append(this.appliedTemplate).append(
                ", filterState=").append(this.filterState).append(", adjustState=").append(
                this.adjustState).append(", stickerState=").append(this.stickerState).append(")"))
                .toString();
    }
}
