/*
 * Immutable state of the crop screen: the ratio choices, the cropped image and mask with their
 * file paths, the crop rectangle and an optional progress value. Changes are made by copying
 * through copy$default, where a bit mask picks which fields keep their current value. equals and
 * hashCode cover all seven fields, so a MutableStateFlow holding this model skips a new value
 * equal to the current one.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.state.ProgressLoading;

public final class CropUiModel {
    public final Bitmap croppedBitmap;
    public final String croppedBitmapPath;
    public final Bitmap croppedMaskBitmap;
    public final String croppedMaskBitmapPath;
    public final Rect cropRect;
    public final ProgressLoading progressLoading;
    public final List ratios;

    /**
     * Only ratios is checked for null, and every other argument may be null. The parameter order
     * is image, mask, rect and then the two paths, which differs from the order of the field
     * declarations.
     */
    public CropUiModel(List ratios, Bitmap originalBitmap, Bitmap maskBitmap, Rect rect, String originalFilePath, String maskFilePath, ProgressLoading loading) {
        Intrinsics.checkNotNullParameter(ratios, "ratios");
        this.ratios = ratios;
        this.croppedBitmap = originalBitmap;
        this.croppedMaskBitmap = maskBitmap;
        this.cropRect = rect;
        this.croppedBitmapPath = originalFilePath;
        this.croppedMaskBitmapPath = maskFilePath;
        this.progressLoading = loading;
    }

    // Each bit of the mask keeps the current value of one field instead of the passed one
    public static CropUiModel copy$default(CropUiModel cropUiModel, List list, Bitmap bitmap, Bitmap bitmap2, Rect rect, String str, String str2, ProgressLoading progressLoading2, int i) {
        ProgressLoading progressLoading3;
        // Bits in order are 1 ratios, 2 image, 4 mask, 8 rect, 16 image path, 32 mask path, 64
        // progress. Example: mask 126 takes only the passed ratios, and mask 127 returns a copy
        // equal to the source.
        if ((i & 1) != 0) {
            list = cropUiModel.ratios;
        }
        List ratios = list;
        if ((i & 2) != 0) {
            bitmap = cropUiModel.croppedBitmap;
        }
        Bitmap cbm = bitmap;
        if ((i & 4) != 0) {
            bitmap2 = cropUiModel.croppedMaskBitmap;
        }
        Bitmap cmbm = bitmap2;
        if ((i & 8) != 0) {
            rect = cropUiModel.cropRect;
        }
        Rect r = rect;
        if ((i & 16) != 0) {
            str = cropUiModel.croppedBitmapPath;
        }
        String cbmP = str;
        if ((i & 32) != 0) {
            str2 = cropUiModel.croppedMaskBitmapPath;
        }
        String cmbmp = str2;
        if ((i & 64) != 0) {
            progressLoading2 = cropUiModel.progressLoading;
        }
        progressLoading3 = progressLoading2;
        // getClass makes a null source model fail even when the mask is 0 and no field was read
        // above.
        cropUiModel.getClass();
        // ratios is checked again because, with bit 1 clear, the caller's list is used and may be
        // null.
        Intrinsics.checkNotNullParameter(ratios, "ratios");
        return new CropUiModel(ratios, cbm, cmbm, r, cbmP, cmbmp, progressLoading3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropUiModel)) {
            return false;
        }
        CropUiModel cropUiModel = (CropUiModel) other;
        // Lists compare element by element, so FixedRatio entries match by their numbers and the
        // two PresetRatio values match by identity.
        if (!Intrinsics.areEqual(this.ratios, cropUiModel.ratios)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.croppedBitmap, cropUiModel.croppedBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.croppedMaskBitmap, cropUiModel.croppedMaskBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cropRect, cropUiModel.cropRect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.croppedBitmapPath, cropUiModel.croppedBitmapPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.croppedMaskBitmapPath, cropUiModel.croppedMaskBitmapPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressLoading, cropUiModel.progressLoading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Standard 31-multiplier hash in which a null field adds 0. The reused locals result,
        // result2 and result3 are each reassigned before being added again. Example: with ratio
        // hash h and all other fields null, the result is h * 31^6.
        int result2 = this.ratios.hashCode() * 31;
        Bitmap bitmap = this.croppedBitmap;
        int result3 = 0;
        int i = 0;
        if (bitmap == null) {
            result = 0;
        } else {
            result = bitmap.hashCode();
        }
        int iHashCode = (result2 + result) * 31;
        Bitmap bitmap2 = this.croppedMaskBitmap;
        if (bitmap2 == null) {
            result3 = 0;
        } else {
            result3 = bitmap2.hashCode();
        }
        int result4 = (iHashCode + result3) * 31;
        Rect rect = this.cropRect;
        if (rect == null) {
            result2 = 0;
        } else {
            result2 = rect.hashCode();
        }
        int iHashCode2 = (result4 + result2) * 31;
        String str = this.croppedBitmapPath;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int iHashCode3 = (iHashCode2 + result) * 31;
        String str2 = this.croppedMaskBitmapPath;
        if (str2 == null) {
            result3 = 0;
        } else {
            result3 = str2.hashCode();
        }
        int result5 = (iHashCode3 + result3) * 31;
        ProgressLoading progressLoading2 = this.progressLoading;
        if (progressLoading2 != null) {
            i = progressLoading2.hashCode();
        }
        return result5 + i;
    }

    @Override
    public final String toString() {
        return "CropUiModel(ratios=" + this.ratios + ", croppedBitmap=" + this.croppedBitmap + ", croppedMaskBitmap=" + this.croppedMaskBitmap + ", cropRect=" + this.cropRect + ", croppedBitmapPath=" + this.croppedBitmapPath + ", croppedMaskBitmapPath=" + this.croppedMaskBitmapPath + ", progressLoading=" + this.progressLoading + ")";
    }
}
