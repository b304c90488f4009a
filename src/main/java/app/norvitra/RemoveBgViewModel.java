/*
 * View model that holds the preview image and blends a background-removed layer over it at a
 * chosen opacity. selectAdjust shows or hides the slider and chooses between blending and the
 * plain image. applyAlpha records the opacity, then either requests the removed layer or
 * recomposites. refreshComposite runs FilterCompositeCoroutine, which writes bitmapFlow; readers
 * observe it through bitmapState.
 */
package app.norvitra;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import app.auth.ApiService;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;
import app.flow3.StateFlowWrapper;

import java.util.Stack;

import kotlinx.coroutines.Job;

import app.premium.SubscriptionViewModel;

import runtime.CoroutineLauncher;

import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustSpec;
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

public final class RemoveBgViewModel extends SubscriptionViewModel {
    /**
     * FilterCompositeCoroutine reads this as a percentage; the default 100 draws the removed layer
     * at full opacity.
     */
    public int alpha = 100;
    /**
     * Base image for every composite; it must be set before refreshComposite runs, or the
     * composite throws.
     */
    public Bitmap noFilterBitmap;
    public final MutableStateFlow bitmapFlow;
    public final StateFlowWrapper<Bitmap> bitmapState;
    /**
     * The most recently launched composite, kept so that the next refreshComposite can cancel it
     * before starting another.
     */
    public Job compositeJob;
    public boolean useRemovedBitmap;
    public final StateFlowWrapper<Boolean> adjustState;
    public final MutableStateFlow<Boolean> showSlider;
    public NorviTraRemovedImageData removedImageData;
    public Bitmap removedBitmap;

    public RemoveBgViewModel(AppPreferences preferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(preferences, billingManager, context, apiService);
        // bitmapFlow starts as null, so readers of bitmapState see no image until the first
        // composite publishes one.
        bitmapFlow = StateFlowFactory.create(null);
        bitmapState = new StateFlowWrapper(bitmapFlow);
        StateFlowFactory.create(false);
        StateFlowFactory.create(false);
        showSlider = StateFlowFactory.create(false);
        adjustState = new StateFlowWrapper(showSlider);
        new Stack();
        new Stack();
    }

    public final void applyAlpha(int i) {
        useRemovedBitmap = true;
        alpha = i;
        // the background-removed layer has to be produced before it can be blended
        if (removedBitmap == null) {
            // This path starts no composite itself; the stored alpha and flag apply to the next
            // composite that runs.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RemoveBackgroundRequest(this, null), 3);
        } else {
            refreshComposite();
        }
    }

    /**
     * The adjust menu's selection: a spec shows the slider and blends at its value; none hides the
     * slider and goes back to the plain image.
     */
    public final void selectAdjust(AdjustSpec spec) {
        showSlider.setValue(spec != null);
        if (spec != null) {
            applyAlpha((int) spec.value);
        } else {
            // Clearing the flag keeps removedBitmap, so choosing a spec again later can blend at
            // once without another request.
            useRemovedBitmap = false;
            refreshComposite();
        }
    }

    public final void refreshComposite() {
        Job job = compositeJob;
        if (job != null) {
            job.cancel(null);
        }
        compositeJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FilterCompositeCoroutine(this, null), 3);
    }
}
