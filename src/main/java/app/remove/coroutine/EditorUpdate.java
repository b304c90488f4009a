/*
 * Immutable value that RemoveBgViewModel keeps in its state flow; each change builds a new
 * instance through copy$default, whose bit mask names the fields that carry over unchanged. equals
 * compares the two bitmaps by reference and every other field with Objects.equals, and hashCode
 * matches that with identity hashes. Because a MutableStateFlow skips a value equal to the current
 * one, a new state reaches collectors only when a bitmap object or some other field differs.
 * toString leaves both bitmaps out.
 */
package app.remove.coroutine;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Objects;

import app.ui.state.ProgressLoading;

/**
 * One state of the remove-background job: the image being edited and the mask the server made for
 * it, their saved files, the crop, the progress popup, and the flags that tell the editor screen
 * how to take the change (updateMain records an undo step, reset clears the history).
 */
public final class EditorUpdate {
    public final Bitmap editingBitmap;
    public final String editingBitmapPath;
    public final Bitmap maskBitmap;
    public final String maskBitmapPath;
    /**
     * Null in the state the finished removal writes; updateImages stores whatever crop it is
     * given.
     */
    public final Rect cropRect;
    public final String sourcePath;
    public final String savedBitmapPath;
    /**
     * Non-null while the progress popup should show; each failure path of removeBackground sets it
     * back to null.
     */
    public final ProgressLoading progress;
    /**
     * The finished removal writes true; updateImages writes the value it is given.
     */
    public final boolean reset;
    public final boolean updateMain;
    /**
     * Holds body.obj from the server's answer.
     */
    public final String label;
    public final Rect box;

    public EditorUpdate(Bitmap editingBitmap, String editingBitmapPath, Bitmap maskBitmap, String maskBitmapPath, Rect cropRect, String sourcePath, String savedBitmapPath, ProgressLoading progress, boolean reset, boolean updateMain, String label, Rect box) {
        this.editingBitmap = editingBitmap;
        this.editingBitmapPath = editingBitmapPath;
        this.maskBitmap = maskBitmap;
        this.maskBitmapPath = maskBitmapPath;
        this.cropRect = cropRect;
        this.sourcePath = sourcePath;
        this.savedBitmapPath = savedBitmapPath;
        this.progress = progress;
        this.reset = reset;
        this.updateMain = updateMain;
        this.label = label;
        this.box = box;
    }

    /** The empty state: nothing loaded yet. */
    public EditorUpdate() {
        // Every reference is null and both flags are false; this is the state flow's first value.
        this(null, null, null, null, null, null, null, null, false, false, null, null);
    }

    /** Copy in which each bit of mask keeps the current value of that field instead of the given one. */
    public static EditorUpdate copy$default(EditorUpdate update, Bitmap editingBitmap, String editingBitmapPath, Bitmap maskBitmap, String maskBitmapPath, Rect cropRect, String sourcePath, String savedBitmapPath, ProgressLoading progress, boolean reset, boolean updateMain, String label, Rect box, int mask) {
        // Each set bit keeps the old field. setProgress passes 3967, every bit from 1 to 2048
        // except 128, so only progress changes. The first update in removeBackground passes 4063,
        // every bit except 32, so only sourcePath changes. updateImages passes 32, 64, 128, 1024
        // and 2048, so it keeps sourcePath, savedBitmapPath, progress, label and box and replaces
        // the other seven fields.
        return new EditorUpdate(
                (mask & 1) != 0 ? update.editingBitmap : editingBitmap,
                (mask & 2) != 0 ? update.editingBitmapPath : editingBitmapPath,
                (mask & 4) != 0 ? update.maskBitmap : maskBitmap,
                (mask & 8) != 0 ? update.maskBitmapPath : maskBitmapPath,
                (mask & 16) != 0 ? update.cropRect : cropRect,
                (mask & 32) != 0 ? update.sourcePath : sourcePath,
                (mask & 64) != 0 ? update.savedBitmapPath : savedBitmapPath,
                (mask & 128) != 0 ? update.progress : progress,
                (mask & 256) != 0 ? update.reset : reset,
                (mask & 512) != 0 ? update.updateMain : updateMain,
                (mask & 1024) != 0 ? update.label : label,
                (mask & 2048) != 0 ? update.box : box);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorUpdate)) {
            return false;
        }
        EditorUpdate that = (EditorUpdate) other;
        // Comparing by reference means a new Bitmap object with the same pixels counts as a
        // change, while pixels drawn into the same object do not.
        return editingBitmap == that.editingBitmap && Objects.equals(editingBitmapPath, that.editingBitmapPath)
                && maskBitmap == that.maskBitmap && Objects.equals(maskBitmapPath, that.maskBitmapPath)
                && Objects.equals(cropRect, that.cropRect) && Objects.equals(sourcePath, that.sourcePath)
                && Objects.equals(savedBitmapPath, that.savedBitmapPath) && Objects.equals(progress, that.progress)
                && reset == that.reset && updateMain == that.updateMain
                && Objects.equals(label, that.label) && Objects.equals(box, that.box);
    }

    @Override
    public int hashCode() {
        // Identity hashes of the bitmaps keep hashCode consistent with the reference comparison in
        // equals.
        return Objects.hash(System.identityHashCode(editingBitmap), editingBitmapPath, System.identityHashCode(maskBitmap), maskBitmapPath, cropRect, sourcePath, savedBitmapPath, progress, reset, updateMain, label, box);
    }

    @Override
    public String toString() {
        // Both bitmaps are left out, so two states that differ only in their bitmaps print the
        // same.
        return "EditorUpdate(editingBitmapPath=" + editingBitmapPath + ", maskBitmapPath=" + maskBitmapPath + ", cropRect=" + cropRect + ", sourcePath=" + sourcePath + ", savedBitmapPath=" + savedBitmapPath + ", progress=" + progress + ", reset=" + reset + ", updateMain=" + updateMain + ", label=" + label + ", box=" + box + ")";
    }
}
