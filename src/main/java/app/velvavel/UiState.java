/*
 * Immutable snapshot of the object-removal screen: the working bitmap, detected objects, suggested
 * object ids, and four flags for scanning, removing, navigating to the result and showing a
 * tooltip. The view model keeps one snapshot in a MutableStateFlow, and writers replace it through
 * copy inside compareAndSet loops, as RemoveResultCoroutine does. suggestedObjectIds must be
 * non-null, while bitmap and detectedObjects may be null. equals and hashCode cover every field,
 * so an update that yields an equal snapshot compares equal to the current one.
 */
package app.velvavel;

import android.graphics.Bitmap;

import androidx.compose.ui.focus.RS.wzfYTtEO;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import ixvelio.app.remove.network.model.DetectObjectModel;

import hashing.ListHashing;

public final class UiState {
    public final Bitmap bitmap;
    public final List<DetectObjectModel> detectedObjects;
    public final List<String> suggestedObjectIds;
    public final boolean isScanning;
    public final boolean isRemoving;
    public final boolean navigateToResult;
    public final boolean showTooltip;

    public UiState(Bitmap bitmap, List detectedObjects, List suggestedObjectIds, boolean isScanning, boolean isRemoving, boolean navigateToResult, boolean showTooltip) {
        // A null suggestedObjectIds throws here, so every instance holds a list; the initial state
        // uses an empty one.
        Intrinsics.checkNotNullParameter(suggestedObjectIds, "suggestedObjectIds");
        this.bitmap = bitmap;
        this.detectedObjects = detectedObjects;
        this.suggestedObjectIds = suggestedObjectIds;
        this.isScanning = isScanning;
        this.isRemoving = isRemoving;
        this.navigateToResult = navigateToResult;
        this.showTooltip = showTooltip;
    }

    // Each set bit of the mask keeps the current value of that field instead of the given one.
    public static UiState copy(UiState uiState, Bitmap bitmap, List detectedObjects, List suggestedObjectIds, boolean isScanning, boolean isRemoving, boolean navigateToResult, boolean showTooltip, int mask) {
        // Mask bits map to the parameters in order: 1 bitmap, 2 detectedObjects, 4
        // suggestedObjectIds, 8 isScanning, 16 isRemoving, 32 navigateToResult, 64 showTooltip.
        // Example: 103 = 1+2+4+32+64 keeps those five fields and takes isScanning and isRemoving
        // from the arguments.
        if ((mask & 1) != 0) {
            bitmap = uiState.bitmap;
        }
        Bitmap newBitmap = bitmap;
        if ((mask & 2) != 0) {
            detectedObjects = uiState.detectedObjects;
        }
        List newDetectedObjects = detectedObjects;
        if ((mask & 4) != 0) {
            suggestedObjectIds = uiState.suggestedObjectIds;
        }
        List newSuggestedObjectIds = suggestedObjectIds;
        if ((mask & 8) != 0) {
            isScanning = uiState.isScanning;
        }
        boolean newIsScanning = isScanning;
        if ((mask & 16) != 0) {
            isRemoving = uiState.isRemoving;
        }
        boolean newIsRemoving = isRemoving;
        if ((mask & 32) != 0) {
            navigateToResult = uiState.navigateToResult;
        }
        boolean newNavigateToResult = navigateToResult;
        if ((mask & 64) != 0) {
            showTooltip = uiState.showTooltip;
        }
        // uiState.getClass() dereferences the source, so a null source throws NullPointerException
        // even when the mask is 0. The resulting id list is then checked to be non-null before
        // construction.
        uiState.getClass();
        Intrinsics.checkNotNullParameter(newSuggestedObjectIds, wzfYTtEO.TajITLZUMj);
        return new UiState(newBitmap, newDetectedObjects, newSuggestedObjectIds, newIsScanning, newIsRemoving, newNavigateToResult, showTooltip);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        Bitmap bitmap = uiState.bitmap;
        Bitmap ownBitmap = this.bitmap;
        // Fields are compared in declaration order, using null-safe equality for the references,
        // and the method returns false at the first difference.
        if (!Intrinsics.areEqual(ownBitmap, bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detectedObjects, uiState.detectedObjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestedObjectIds, uiState.suggestedObjectIds)) {
            return false;
        }
        if (this.isScanning != uiState.isScanning) {
            return false;
        }
        if (this.isRemoving != uiState.isRemoving) {
            return false;
        }
        if (this.navigateToResult != uiState.navigateToResult) {
            return false;
        }
        return this.showTooltip == uiState.showTooltip;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.bitmap;
        int detectedHash = 0;
        // The hash starts from the bitmap and detected-object hashes, using 0 for null. It then
        // folds in the id list and each flag through helper mixers with multiplier 31, and adds
        // Boolean.hashCode(showTooltip) last.
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        List list = this.detectedObjects;
        if (list != null) {
            detectedHash = list.hashCode();
        }
        return Boolean.hashCode(this.showTooltip) + md.BooleanHashMixer.mix(this.navigateToResult, md.BooleanHashMixer.mix(this.isRemoving, md.BooleanHashMixer.mix(this.isScanning, ListHashing.mix(this.suggestedObjectIds, (hashCode + detectedHash) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiState(bitmap=");
        builder.append(this.bitmap);
        builder.append(", detectedObjects=");
        builder.append(this.detectedObjects);
        builder.append(", suggestedObjectIds=");
        builder.append(this.suggestedObjectIds);
        builder.append(", isScanning=");
        builder.append(this.isScanning);
        builder.append(", isRemoving=");
        builder.append(this.isRemoving);
        builder.append(", navigateToResult=");
        builder.append(this.navigateToResult);
        builder.append(", showTooltip=");
        return text.EventNameBuilder.finish(builder, this.showTooltip, ")");
    }
}
