package app.dispatch3;

import android.view.animation.DecelerateInterpolator;

import callbacks.BooleanCallback;

import com.inmobi.media.f_2;
import com.inmobi.media.wc_2;
import com.inmobi.media.x0_2;
import com.inmobi.media.yb_2;
import com.inmobi.media.z1_2;
import com.inmobi.media.z2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.util.h_2;

import java.util.Map;

import actions.ActionCallback;

import app.editor.ui.SlideAnimator;
import app.editor.ui.SnackMessageController;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.customview.UnSeekableSeekBar;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;

import deferred.DeferredTask;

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
            case 0: wc_2.a((wc_2) owner); break;
            case 1: x0_2.b((f_2) owner); break;
            case 2: yb_2.a((Map) owner); break;
            case 3: z2_2.b((z1_2) owner); break;
            case 4: InMobiUnifiedIdService.a((InMobiUserDataModel) owner); break;
            case 5: InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) owner); break;
            case 6: UnityAdsImplementation.a((IUnityAdsTokenListener) owner); break;
            case 7: BiddingBaseManager.a((BiddingBaseManager) owner); break;
            case 8: ShowOperationState.c((ShowOperationState) owner); break;
            case 9: BannerView.a((BannerView) owner); break;
            case 10: ScarBannerContainer.a((ScarBannerContainer) owner); break;
            case 11: ((IUnityAdsInitializationListener) owner).onInitializationComplete(); break;
            case 12: DeferredTask.execute((DeferredTask) owner); break;
            case 13: h_2.a((h_2) owner); break;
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
