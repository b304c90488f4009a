/*
 * Immutable snapshot of the editor screen, kept in the view model's state flow and read by
 * handlers through state.getValue(). It holds the edited Uri, the initial and selected service,
 * removed-image data, the applied and selected templates, the limit flag, the filter state and
 * tabs, the adjust state and the sticker state. A change means building a new instance, usually
 * through copy, whose bit mask decides which fields keep their old values. equals covers all
 * eleven fields, so a state flow treats a snapshot with equal values as unchanged.
 */
package app.background;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.model.SnapService;
import ixvelio.app.remove.network.model.LUTItem;
import mixing.BooleanHashMixer;
import u1.ListHashing;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;
import ixvelio.app.remove.screen.editor.adjustment.AdjustState;
import ixvelio.app.remove.screen.editor.customview.ViewIdsState;

public final class EditorUiState
{
    public final Uri editingUri;
    public final SnapService initialService;
    public final String selectedService;
    public final RemovedImageData removedImageData;
    public final Template currentAppliedTemplate;
    public final Template selectedTemplate;
    public final boolean reachLimit;
    public final FilterState filterState;
    public final List filterTabs;
    public final AdjustState adjustState;
    public final ViewIdsState stickerState;

    public EditorUiState(
            Uri editingUri,
            SnapService initialService,
            String selectedService,
            RemovedImageData removedImageData,
            Template currentAppliedTemplate,
            Template selectedTemplate,
            boolean reachLimit,
            FilterState filterState,
            List<LUTItem> filterTabs,
            AdjustState adjustState,
            ViewIdsState stickerState)
    {
        // Only filterTabs is checked here. hashCode dereferences editingUri, though, so a usable
        // state also needs a non-null Uri.
        Intrinsics.checkNotNullParameter(filterTabs, "filterTabs");
        this.editingUri = editingUri;
        this.initialService = initialService;
        this.selectedService = selectedService;
        this.removedImageData = removedImageData;
        this.currentAppliedTemplate = currentAppliedTemplate;
        this.selectedTemplate = selectedTemplate;
        this.reachLimit = reachLimit;
        this.filterState = filterState;
        this.filterTabs = filterTabs;
        this.adjustState = adjustState;
        this.stickerState = stickerState;
    }

    // Copies the state; each set bit in the mask keeps the current value of the matching field.
    public static EditorUiState copy(
            EditorUiState state,
            Uri editingUri,
            SnapService initialService,
            String selectedService,
            RemovedImageData removedImageData,
            Template currentAppliedTemplate,
            Template selectedTemplate,
            boolean reachLimit,
            FilterState filterState,
            ArrayList filterTabs,
            AdjustState adjustState,
            ViewIdsState stickerState,
            int mask)
    {
        // Bit values per field: 1 Uri, 2 initial service, 4 selected service, 8 image data, 16
        // applied template, 32 selected template, 64 limit flag, 128 filter state, 256 tabs, 512
        // adjust, 1024 sticker. Example: mask 1919 (2047 minus 128) keeps every field except
        // filterState, which takes the passed argument.
        Uri newUri = (mask & 1) != 0 ? state.editingUri : editingUri;
        SnapService newInitialService = (mask & 2) != 0 ? state.initialService : initialService;
        String newSelectedService = (mask & 4) != 0 ? state.selectedService : selectedService;
        RemovedImageData newImageData = (mask & 8) != 0 ? state.removedImageData : removedImageData;
        Template newAppliedTemplate = (mask & 16) != 0 ? state.currentAppliedTemplate : currentAppliedTemplate;
        Template newSelectedTemplate = (mask & 32) != 0 ? state.selectedTemplate : selectedTemplate;
        boolean newReachLimit = (mask & 64) != 0 ? state.reachLimit : reachLimit;
        FilterState newFilterState = (mask & 128) != 0 ? state.filterState : filterState;
        List newFilterTabs;
        if ((mask & 256) != 0)
        {
            newFilterTabs = state.filterTabs;
        } else
        {
            newFilterTabs = filterTabs;
        }
        AdjustState newAdjustState = (mask & 512) != 0 ? state.adjustState : adjustState;
        ViewIdsState newStickerState = (mask & 1024) != 0 ? state.stickerState : stickerState;

        // This throws a NullPointerException for a null state even when the mask reads none of its
        // fields.
        state.getClass();
        // The checks run on the chosen values. A null argument is harmless when its bit is set,
        // but a cleared bit with a null editingUri or filterTabs throws here.
        Intrinsics.checkNotNullParameter(newUri, "editingUri");
        Intrinsics.checkNotNullParameter(newFilterTabs, "filterTabs");
        return new EditorUiState(
                newUri,
                newInitialService,
                newSelectedService,
                newImageData,
                newAppliedTemplate,
                newSelectedTemplate,
                newReachLimit,
                newFilterState,
                newFilterTabs,
                newAdjustState,
                newStickerState);
    }

    @Override
    public final boolean equals(Object obj)
    {
        // reachLimit is compared by value; every other field uses null-aware equality, in
        // declaration order.
        if (this == obj)
        {
            return true;
        } else if (!(obj instanceof EditorUiState other))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.editingUri, other.editingUri))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.initialService, other.initialService))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.selectedService, other.selectedService))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.removedImageData, other.removedImageData))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.currentAppliedTemplate, other.currentAppliedTemplate))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.selectedTemplate, other.selectedTemplate))
        {
            return false;
        } else if (this.reachLimit != other.reachLimit)
        {
            return false;
        } else if (!Intrinsics.areEqual(this.filterState, other.filterState))
        {
            return false;
        } else if (!Intrinsics.areEqual(this.filterTabs, other.filterTabs))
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
        // Same fold as EditorAction: each field's hash, or 0 when null, is added to the total and
        // the total multiplied by 31. reachLimit and filterTabs go through mixer helpers with the
        // same multiplier. Example: a Uri hashing to 2 with a null initialService gives 62, then
        // (62 + 0) * 31 = 1922.
        int result = this.editingUri.hashCode() * 31;
        SnapService service = this.initialService;
        result = (result + (service == null ? 0 : service.hashCode())) * 31;
        String selected = this.selectedService;
        result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        RemovedImageData imageData = this.removedImageData;
        result = (result + (imageData == null ? 0 : imageData.hashCode())) * 31;
        Template appliedTemplate = this.currentAppliedTemplate;
        result = (result + (appliedTemplate == null ? 0 : appliedTemplate.hashCode())) * 31;
        Template selectedTemplate = this.selectedTemplate;
        result = (result + (selectedTemplate == null ? 0 : selectedTemplate.hashCode())) * 31;
        result = BooleanHashMixer.mixBoolean(this.reachLimit, result, 31);
        FilterState filter = this.filterState;
        result = (result + (filter == null ? 0 : filter.hashCode())) * 31;
        result = ListHashing.mix(this.filterTabs, result, 31);
        AdjustState adjust = this.adjustState;
        result = (result + (adjust == null ? 0 : adjust.hashCode())) * 31;
        ViewIdsState sticker = this.stickerState;
        // The sticker state contributes its viewIds hash, with no final multiplication.
        return result + (sticker != null ? sticker.viewIds.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder(
                "EditorUiState(editingUri=").append(this.editingUri).append(", initialService=").append(
                this.initialService).append(", selectedService=").append(
                this.selectedService).append(", removedImageData=").append(
                this.removedImageData).append(", currentAppliedTemplate=").append(this.currentAppliedTemplate).append(
                ", selectedTemplate=").append(
                this.selectedTemplate).append(", reachLimit=").append(this.reachLimit).append(
                ", filterState=").append(this.filterState).append(", filterTabs=").append(
                this.filterTabs).append(", adjustState=").append(
                this.adjustState).append(", stickerState=").append(this.stickerState).append(")"))
                .toString();
    }
}
