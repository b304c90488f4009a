package app.dispatch3;

import android.view.animation.DecelerateInterpolator;

import callbacks.BooleanCallback;


import java.util.Map;

import actions.ActionCallback;

import app.editor.ui.SlideAnimator;
import app.editor.ui.SnackMessageController;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.customview.UnSeekableSeekBar;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;


import zoom.ZoomEngine;

/**
 * Generic mode-based Runnable dispatch for simple void-method invocations.
 *
 * Each runnable dispatches a call on a single owner object with no
 * additional state. Mode selects which method to invoke.
 */
public final class UnifiedDispatchRunnable implements Runnable {

    public final int mode;
    public final Object owner;

    /**
     * The owner's runtime type must match the case chosen by mode, or run throws
     * ClassCastException.
     */
    public UnifiedDispatchRunnable(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The default branch assumes a BeforeAfterVideoSlider, so an unknown mode fails on that
        // cast.
        switch (this.mode) {
            case 14:
                BeforeAfterImageSlider slider = (BeforeAfterImageSlider) owner;
                int imageDefault = BeforeAfterImageSlider.DEFAULT_ZERO;
                // The slider position is set from the seek bar's current progress, so the two stay
                // in step.
                slider.setSliderPosition(((UnSeekableSeekBar) slider.binding.seekBar).getProgress());
                break;
            case 15:
                BooleanCallback callback = (BooleanCallback) owner;
                DecelerateInterpolator it = SlideAnimator.interpolator;
                // The callback is checked for null before invoke, so a null owner is skipped here.
                if (callback != null) callback.invoke(Boolean.TRUE);
                break;
            case 16:
                SnackMessageController snack = (SnackMessageController) owner;
                // The snack is hidden before its action runs, and the action is optional.
                snack.hide();
                ActionCallback action = snack.onAction;
                if (action != null) action.onAction();
                break;
            case 17:
                RemoveBackgroundEditorView view = (RemoveBackgroundEditorView) owner;
                int defaultBrushSize = RemoveBackgroundEditorView.DEFAULT_VALUE;
                // Reapplying the stored brush size makes the setter's side effects run again.
                view.setBrushSize(view.brushSize);
                break;
            case 18:
                IxveLioPadView pad = (IxveLioPadView) owner;
                int unsetValue = IxveLioPadView.UNSET_VALUE;
                // This self-assignment leaves brushSize unchanged and only reads it into a local.
                float brushSize = pad.brushSize = pad.brushSize;
                ZoomEngine engine = pad.getEngine();
                // brush radius in content coordinates: half the size divided by the relative zoom
                float radius = brushSize / (engine.zoomState.getZoom() / engine.gestureState.baseZoom) / 2;
                pad.brushState.radius = radius;
                break;
            default:
                BeforeAfterVideoSlider videoSlider = (BeforeAfterVideoSlider) owner;
                int defaultZero = BeforeAfterVideoSlider.DEFAULT_ZERO;
                // This syncs the video clip to the seek bar's progress, like case 14 does for
                // images.
                videoSlider.updateClipForProgress(((UnSeekableSeekBar) videoSlider.binding.seekBar).getProgress());
                break;
        }
    }

}
