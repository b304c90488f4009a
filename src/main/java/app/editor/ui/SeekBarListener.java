/*
 * Seek bar listener whose behaviour depends on kind. Kind 0 treats target as a ClipImageTask and,
 * on each progress change, re-clips its image view and moves the image slider. Any other kind
 * treats target as a BeforeAfterVideoSlider and forwards the progress to it. Touch start and stop
 * only check that the seek bar is non-null.
 */
package app.editor.ui;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;

import kotlinx.coroutines.CoroutineScope;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Cast according to kind, so target and kind must be passed as a matching pair.
     */
    public final CoroutineScope target;
    public final int kind;

    public SeekBarListener(CoroutineScope target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ClipImageTask clipImageTask = (ClipImageTask) target;
                // Same calculation as the first display in ClipImageLoadCoroutine, so dragging and
                // the initial clip agree.
                int clipOffset = clipImageTask.computeClipOffset(progress);
                Rect rect = new Rect();
                ImageView imageView = (ImageView) clipImageTask.imageRef.get();
                if (imageView != null) {
                    imageView.getDrawingRect(rect);
                }
                Rect rect2 = new Rect(rect);
                // Example: width 800 with clipOffset 10000 gives left 0, showing the whole image;
                // clipOffset 0 gives left 800, hiding it.
                rect2.left = (rect.width() * (10000 - clipOffset)) / 10000;
                ImageView imageView2 = (ImageView) clipImageTask.imageRef.get();
                if (imageView2 != null) {
                    imageView2.setClipBounds(rect2);
                }
                CropStateObserver observer = clipImageTask.slider;
                if (observer != null) {
                    ((BeforeAfterImageSlider) observer).setSliderPosition(progress);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                BeforeAfterVideoSlider beforeAfterVideoSlider = (BeforeAfterVideoSlider) target;
                // applyProgress runs before updateClipForProgress for the video slider.
                BeforeAfterVideoSlider.applyProgress(beforeAfterVideoSlider);
                beforeAfterVideoSlider.updateClipForProgress(progress);
        }
    }

}
