/*
 * Immutable state of the sky wizard screen: the edit and mask bitmaps, the background list and
 * selection, two alpha values, an optional average color, progress, an error flag and an export
 * Uri. Changed states are built as new instances with copy$default. equals and hashCode cover all
 * eleven fields, so a model that differs in any single field compares unequal.
 */
package ixvelio.app.remove.screen.skywizard;

import android.graphics.Bitmap;
import android.net.Uri;

import app.ui.state.ProgressLoading;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SkyWizardUiModel {
    public final Bitmap editBitmap;
    public final Bitmap maskBitmap;
    public final List backgrounds;
    public final int selectedTabIndex;
    public final String selectedItemId;
    public final float skyAlpha;
    public final float averageColorAlpha;
    /**
     * Boxed, so it may be null; null is accepted by equals and hashes as 0.
     */
    public final Integer averageColor;
    public final ProgressLoading progressLoading;
    public final boolean hasError;
    public final Uri exportUri;

    /**
     * Arguments follow the field declaration order, and none of them is checked for null here.
     */
    public SkyWizardUiModel(Bitmap bitmap, Bitmap bitmap2, List list, int i, String str, float f, float f2, Integer num, ProgressLoading progressLoading, boolean z, Uri uri) {
        this.editBitmap = bitmap;
        this.maskBitmap = bitmap2;
        this.backgrounds = list;
        this.selectedTabIndex = i;
        this.selectedItemId = str;
        this.skyAlpha = f;
        this.averageColorAlpha = f2;
        this.averageColor = num;
        this.progressLoading = progressLoading;
        this.hasError = z;
        this.exportUri = uri;
    }

    // Each set bit in the mask keeps the source model's value for that field.
    public static SkyWizardUiModel copy$default(SkyWizardUiModel skyWizardUiModel, Bitmap bitmap, Bitmap bitmap2, List list, int i, String str, float f, float f2, Integer num, ProgressLoading progressLoading, boolean z, Uri uri, int i2) {
        SkyWizardUiModel skyWizardUiModel2 = skyWizardUiModel;
        int i3 = i2;
        // Worked example: a mask of 288 (32 + 256) keeps skyAlpha and progressLoading from the
        // source and takes the other nine values from the arguments. A mask of 0 builds the model
        // entirely from the arguments, and 2047 (all eleven bits) reproduces the source.
        return new SkyWizardUiModel((i3 & 1) != 0 ? skyWizardUiModel2.editBitmap : bitmap, (i3 & 2) != 0 ? skyWizardUiModel2.maskBitmap : bitmap2, (i3 & 4) != 0 ? skyWizardUiModel2.backgrounds : list, (i3 & 8) != 0 ? skyWizardUiModel2.selectedTabIndex : i, (i3 & 16) != 0 ? skyWizardUiModel2.selectedItemId : str, (i3 & 32) != 0 ? skyWizardUiModel2.skyAlpha : f, (i3 & 64) != 0 ? skyWizardUiModel2.averageColorAlpha : f2, (i3 & 128) != 0 ? skyWizardUiModel2.averageColor : num, (i3 & 256) != 0 ? skyWizardUiModel2.progressLoading : progressLoading, (i3 & 512) != 0 ? skyWizardUiModel2.hasError : z, (i3 & 1024) != 0 ? skyWizardUiModel2.exportUri : uri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkyWizardUiModel)) {
            return false;
        }
        SkyWizardUiModel skyWizardUiModel = (SkyWizardUiModel) obj;
        if (!Intrinsics.areEqual(this.editBitmap, skyWizardUiModel.editBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskBitmap, skyWizardUiModel.maskBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgrounds, skyWizardUiModel.backgrounds)) {
            return false;
        }
        if (this.selectedTabIndex != skyWizardUiModel.selectedTabIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedItemId, skyWizardUiModel.selectedItemId)) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN, while 0.0f and -0.0f count
        // as different.
        if (Float.compare(this.skyAlpha, skyWizardUiModel.skyAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.averageColorAlpha, skyWizardUiModel.averageColorAlpha) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageColor, skyWizardUiModel.averageColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressLoading, skyWizardUiModel.progressLoading)) {
            return false;
        }
        if (this.hasError != skyWizardUiModel.hasError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportUri, skyWizardUiModel.exportUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from editBitmap. Where the fold is
        // written out, a null field contributes 0 and the running sum is multiplied by 31. The
        // last field, exportUri, is added with no multiply after it.
        int i2 = 0;
        Bitmap bitmap = this.editBitmap;
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Bitmap bitmap2 = this.maskBitmap;
        int hashCode2 = (hashCode + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31;
        List list = this.backgrounds;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        int hashCode4 = v.k_2.c(this.selectedTabIndex, hashCode3, 31);
        String str = this.selectedItemId;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode6 = md.a_2.k(this.skyAlpha, hashCode5, 31);
        int hashCode7 = md.a_2.k(this.averageColorAlpha, hashCode6, 31);
        Integer num = this.averageColor;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        ProgressLoading progressLoading = this.progressLoading;
        int hashCode9 = (hashCode8 + (progressLoading == null ? 0 : progressLoading.hashCode())) * 31;
        int hashCode10 = md.a_2.m(this.hasError, hashCode9, 31);
        Uri uri = this.exportUri;
        if (uri != null) {
            i2 = uri.hashCode();
        }
        return hashCode10 + i2;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; the bitmaps, list, progress and Uri are printed
        // through their own toString.
        return "SkyWizardUiModel(editBitmap=" + this.editBitmap + ", maskBitmap=" + this.maskBitmap + ", backgrounds=" + this.backgrounds + ", selectedTabIndex=" + this.selectedTabIndex + ", selectedItemId=" + this.selectedItemId + ", skyAlpha=" + this.skyAlpha + ", averageColorAlpha=" + this.averageColorAlpha + ", averageColor=" + this.averageColor + ", progressLoading=" + this.progressLoading + ", hasError=" + this.hasError + ", exportUri=" + this.exportUri + ')';
    }
}
