/*
 * Runs one of four fixed UI actions on a single stored owner, chosen by mode. It reports true to a
 * boolean callback, hides a snack message and fires its action, reapplies an editor view's brush
 * size, or updates a video slider's clip from its seek bar. The owner is typed Object, so callers
 * must pair each mode with the matching owner type.
 */
package app.dispatch3;

import android.view.animation.DecelerateInterpolator;

import callbacks.BooleanCallback;


import java.util.Map;

import jr.MessageAction;

import app.editor.ui.SlideAnimator;
import app.editor.ui.SnackMessageController;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.customview.UnSeekableSeekBar;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;



/**
 * Generic mode-based Runnable dispatch for simple void-method invocations.
 *
 * Each runnable dispatches a call on a single owner object with no
 * additional state. Mode selects which method to invoke.
 */
public final class UnifiedDispatchRunnable implements Runnable {

    public final int mode;
    public final Object owner;

    public UnifiedDispatchRunnable(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only 15, 16 and 17 have their own branch. Every other value, including 0, takes the
        // video slider path, where a mismatched owner fails on the cast.
        switch (this.mode) {
            case 15:
                BooleanCallback callback = (BooleanCallback) owner;
                DecelerateInterpolator it = SlideAnimator.interpolator;
                // A null owner is accepted here and simply skips the callback.
                if (callback != null) callback.invoke(Boolean.TRUE);
                break;
            case 16:
                SnackMessageController snack = (SnackMessageController) owner;
                // The message is hidden before its action runs; a null action leaves just the
                // hide.
                snack.hide();
                MessageAction action = snack.getOnAction();
                if (action != null) action.onEvent();
                break;
            case 17:
                RemoveBackgroundEditorView view = (RemoveBackgroundEditorView) owner;
                int defaultBrushSize = RemoveBackgroundEditorView.DEFAULT_VALUE;
                // Passes the view's own brushSize back through setBrushSize, so the setter's work
                // runs again with an unchanged value.
                view.setBrushSize(view.brushSize);
                break;
            default:
                BeforeAfterVideoSlider videoSlider = (BeforeAfterVideoSlider) owner;
                int defaultZero = BeforeAfterVideoSlider.DEFAULT_ZERO;
                // The seek bar's current progress drives the clip update.
                videoSlider.updateClipForProgress(((UnSeekableSeekBar) videoSlider.binding.seekbar).getProgress());
                break;
        }
    }

}
