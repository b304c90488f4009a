/*
 * View model for the crop screen, built on SubscriptionViewModel with a BlurProcessor added. The
 * screen's state lives in a state flow that starts with an empty ratio list and no images, and the
 * constructor fills in the ratio choices at once. A second flow, pendingSave, starts as null.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.content.Context;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.BlurProcessor;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;

import app.auth.ApiService;

public final class CropImageViewModel extends SubscriptionViewModel {

    public String croppedBitmapPath;

    public String croppedMaskPath;
    public final BlurProcessor repository;
    public final MutableStateFlow<CropUiModel> uiState12;
    public final MutableStateFlow pendingSave;

    public CropImageViewModel(AppPreferences imageRepository, BillingManager billingManager, Context sharedPrefs, ApiService application, BlurProcessor repository) {
        super(imageRepository, billingManager, sharedPrefs, application);
        this.repository = repository;
        this.uiState12 = StateFlowFactory.create(new CropUiModel(EmptyList.INSTANCE, null, null, null, null, null, null));
        this.pendingSave = StateFlowFactory.create(null);
        MutableStateFlow $this$update$iv = this.uiState12;
        // Replace the empty ratio list with the available crop ratios
        while (true) {
            Object old$iv = $this$update$iv.getValue();
            CropUiModel cropUiModel = (CropUiModel) old$iv;
            // Mask 126 is 2+4+8+16+32+64, so every field except ratios keeps its current value. If
            // compareAndSet loses to another writer, the loop reads again and retries. ORIGINAL
            // and FREE come first, followed by six fixed pairs.
            if ($this$update$iv.compareAndSet(old$iv, CropUiModel.copy$default(cropUiModel, kotlin.collections.CollectionsKt.listOf(new AspectRatio2[]{PresetRatio.ORIGINAL, PresetRatio.FREE, new FixedRatio(1, 1), new FixedRatio(2, 3), new FixedRatio(3, 4), new FixedRatio(16, 9), new FixedRatio(3, 2), new FixedRatio(4, 3)}), null, null, null, null, null, null, 126))) {
                return;
            }
        }
    }
}
