/*
 * Turns slider movements in the text editor into edits of the view model's text state, one
 * property per sliderType. Each change reads the current EditorTextUiState and copies it with a
 * single field replaced through copy$default. It then writes the copy back with compareAndSet,
 * looping until the write lands. Type 0 is handled inline and expects a SnapSlider. Every other
 * type goes to applySliderValue, which expects a Slider and picks the field from the same type
 * number.
 */
package ixvelio.app.remove.screen.editor.addtext;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.melvovan.customview.slider.SnapSlider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorSliderListener implements BaseOnChangeListener {
    /**
     * Selects the field to update: 0 spacing, 1 stroke opacity, 2 stroke size, 3 shadow opacity, 4
     * shadow blur, 5 shadow angle, 6 shadow distance, 7 line height, and anything else text
     * opacity.
     */
    public final int sliderType;
    public final EditorTextInputActivity activity;

    public EditorSliderListener(EditorTextInputActivity activity, int sliderType) {
        this.sliderType = sliderType;
        this.activity = activity;
    }

    /**
     * fromUser is never consulted on any path, so programmatic value changes update state exactly
     * like user drags.
     */
    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        switch(sliderType) {
            case 0: {
                // The cast throws ClassCastException if a type 0 listener is attached to a slider
                // that is not a SnapSlider.
                SnapSlider snapSlider = (SnapSlider)slider;
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                EditorTextInputActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(snapSlider, "<anonymous parameter 0>");
                EditorTextViewModel viewModel = activity.getViewModel();
                // Spacing is stored as an int, and the cast truncates toward zero, so 12.7 becomes
                // 12 and -1.5 becomes -1.
                int spacing = (int)value;
                MutableStateFlow uiState = viewModel.uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 262139 is all eighteen bits (262143) minus 4, so only spacing takes the new
                // value. If another write lands between getValue and compareAndSet, the CAS fails
                // and the copy is rebuilt from the fresh state.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, spacing, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 262139)));
                return;
            }
            // Cases 1 to 7 share the default branch, so every type other than 0, out-of-range
            // numbers included, is forwarded and must come with a Slider instance.
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: default:
                this.applySliderValue((Slider)slider, value, fromUser);
                return;
        }
    }

    /**
     * Writes value into the float field picked by sliderType, or into lineHeight for type 7;
     * slider is only null-checked and fromUser is ignored. Called directly with 0 or any number
     * outside 1 to 7, it lands in default and writes text opacity rather than spacing.
     */
    public final void applySliderValue(Slider slider, float value, boolean fromUser) {
        int sliderType = this.sliderType;
        EditorTextInputActivity activity = this.activity;
        switch(sliderType) {
            case 1: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                // The flow value is re-read on every loop pass, so the new value is laid over the
                // latest state rather than a stale one.
                MutableStateFlow uiState = activity.getViewModel().uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 260095 is 262143 minus 2048, which clears only the strokeOpacity bit. The
                // placeholder zeros and nulls in the other slots are discarded by copy$default.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, value, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 260095)));
                return;
            }
            case 2: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                MutableStateFlow uiState = activity.getViewModel().uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 258047 is 262143 minus 4096, so only strokeSize changes.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, value, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 258047)));
                return;
            }
            case 3: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                MutableStateFlow uiState = activity.getViewModel().uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 245759 is 262143 minus 16384, so only shadowOpacity changes.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, value, 0.0F, 0.0F, 0.0F, 245759)));
                return;
            }
            case 4: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                MutableStateFlow uiState = activity.getViewModel().uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 229375 is 262143 minus 32768, so only shadowBlur changes.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, value, 0.0F, 0.0F, 229375)));
                return;
            }
            case 5: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                MutableStateFlow uiState = activity.getViewModel().uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 196607 is 262143 minus 65536, so only shadowAngle changes.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, value, 0.0F, 196607)));
                return;
            }
            case 6: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                MutableStateFlow uiState = activity.getViewModel().uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 131071 is 262143 minus 131072, the highest bit, so only shadowDistance
                // changes.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, value, 131071)));
                return;
            }
            case 7: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                EditorTextViewModel viewModel = activity.getViewModel();
                // Line height is truncated to an int the same way as spacing, so 24.9 becomes 24.
                int lineHeight = (int)value;
                MutableStateFlow uiState = viewModel.uiState;

                Object expect;
                EditorTextUiState current;
                // Mask 262135 is 262143 minus 8, which replaces only lineHeight.
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, lineHeight, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 262135)));
                return;
            }
            // Catch-all branch: mask 261631 is 262143 minus 512, so value lands in textOpacity and
            // nothing else changes.
            default: {
                int topInsetHeight = EditorTextInputActivity.topInsetHeight;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                MutableStateFlow uiState = activity.getViewModel().uiState;

                Object expect;
                EditorTextUiState current;
                do {
                    expect = uiState.getValue();
                    current = (EditorTextUiState)expect;
                } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, value, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 261631)));
                return;
            }
        }
    }
}
