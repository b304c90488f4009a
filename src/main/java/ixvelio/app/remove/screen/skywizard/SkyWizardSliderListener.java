/*
 * Writes slider values into the sky wizard view model's editorState. Variant 0 updates skyAlpha
 * (strength), and any other variant updates averageColorAlpha (detail). SkyWizardStateCollector
 * later reads those fields back, pushes them into the sliders, and applies them as opacity and
 * intensity divided by 100.
 */
package ixvelio.app.remove.screen.skywizard;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SkyWizardSliderListener implements Slider.OnChangeListener {
    public final int variant;
    public final SkyWizardActivity activity;

    public SkyWizardSliderListener(SkyWizardActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        onSliderValueChanged((Slider) slider, value, fromUser);
    }

    /**
     * fromUser is not checked, so values set by code go through the same path as drags.
     */
    public final void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
        switch (this.variant) {
            case 0:
                onSliderViewCreated_u24lambda_u240(this.activity, slider, value, fromUser);
                return;
            default:
                onSliderViewCreated_u24lambda_u241(this.activity, slider, value, fromUser);
                return;
        }
    }

    // Strength slider.
    private static final void onSliderViewCreated_u24lambda_u240(SkyWizardActivity this$0, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        MutableStateFlow this$0_u24this$update = this$0.getViewModel().editorState;
        // The collector calls setValue with the state's own value on every emission, and this
        // equality check stops that echo from writing an identical copy back. For example, if
        // skyAlpha is 80 and the callback brings 80, nothing is written.
        if (value != ((SkyWizardUiModel) this$0_u24this$update.getValue()).skyAlpha) {
            Object it;
            // The loop repeats until compareAndSet succeeds against the value read in the same
            // pass, so fields that other writers changed meanwhile are kept.
            while (!this$0_u24this$update.compareAndSet(it = this$0_u24this$update.getValue(),
                    SkyWizardUiModel.copy$default((SkyWizardUiModel) it, null, null, null, 0, null, value, 0.0F, null, null, false, null, 2015))) {}
        }
    }

    // Detail slider.
    private static final void onSliderViewCreated_u24lambda_u241(SkyWizardActivity this$0, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        MutableStateFlow this$0_u24this$update = this$0.getViewModel().editorState;
        // The same guard for the detail value, compared against averageColorAlpha.
        if (value != ((SkyWizardUiModel) this$0_u24this$update.getValue()).averageColorAlpha) {
            Object it;
            while (!this$0_u24this$update.compareAndSet(it = this$0_u24this$update.getValue(),
                    SkyWizardUiModel.copy$default((SkyWizardUiModel) it, null, null, null, 0, null, 0.0F, value, null, null, false, null, 1983))) {}
        }
    }
}
