/*
 * Holds an immutable pair of before and after bitmaps, plus a one-shot flag that asks the result
 * screen to show a saved confirmation. Instances serve as values of a state flow: each update
 * builds a new instance through copy. equals and hashCode cover all three fields, so equal
 * snapshots are recognised as the same state.
 */
package app.velvavel;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewState {
    public final Bitmap afterImage;
    public final Bitmap beforeImage;
    public final boolean showSavedMessage;

    public PreviewState(Bitmap beforeImage, Bitmap afterImage, boolean showSavedMessage) {
        this.beforeImage = beforeImage;
        this.afterImage = afterImage;
        this.showSavedMessage = showSavedMessage;
    }

    // Each set bit of the mask keeps the current value of that field instead of the given one.
    public static PreviewState copy(PreviewState previewState, Bitmap beforeImage, Bitmap afterImage, boolean showSavedMessage, int mask) {
        // Example: mask 3 sets bits 1 and 2, so both bitmaps come from previewState and only
        // showSavedMessage comes from the argument. ResultImageCollector uses this to clear the
        // flag.
        if ((mask & 1) != 0) {
            beforeImage = previewState.beforeImage;
        }
        if ((mask & 2) != 0) {
            afterImage = previewState.afterImage;
        }
        if ((mask & 4) != 0) {
            showSavedMessage = previewState.showSavedMessage;
        }
        // getClass() dereferences previewState, so a null source throws NullPointerException even
        // when the mask is 0.
        previewState.getClass();
        return new PreviewState(beforeImage, afterImage, showSavedMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewState)) {
            return false;
        }
        PreviewState previewState = (PreviewState) obj;
        // Bitmaps are compared with the null-safe Intrinsics.areEqual, so two null images count as
        // equal.
        if (!Intrinsics.areEqual(this.beforeImage, previewState.beforeImage)) {
            return false;
        }
        if (Intrinsics.areEqual(this.afterImage, previewState.afterImage)) {
            return this.showSavedMessage == previewState.showSavedMessage;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.beforeImage;
        int afterHash = 0;
        // Example: both images null and showSavedMessage true give (0*31 + 0)*31 + 1231 = 1231,
        // since Boolean.hashCode(true) is 1231.
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Bitmap afterBitmap = this.afterImage;
        if (afterBitmap != null) {
            afterHash = afterBitmap.hashCode();
        }
        return Boolean.hashCode(this.showSavedMessage) + ((hashCode + afterHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiState(beforeImage=");
        builder.append(this.beforeImage);
        builder.append(", afterImage=");
        builder.append(this.afterImage);
        builder.append(", showSavedMessage=");
        return text.EventNameBuilder.finish(builder, this.showSavedMessage, ")");
    }
}
