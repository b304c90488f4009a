/*
 * Forwards slider changes to one of the activity's two GL filters and asks the preview to redraw.
 * The type chosen at construction picks the filter, and the slider value is divided by 100 to give
 * the filter's degree.
 */
package galtavik;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.galtavik.GaltaVikActivity;

import app.binding.GaltaVikBinding;

public final class GaltaVikSliderListener implements Slider.OnChangeListener {
    public final int type;
    public final GaltaVikActivity activity;

    public GaltaVikSliderListener(GaltaVikActivity galtaVikActivity, int i) {
        this.type = i;
        this.activity = galtaVikActivity;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        int i = this.type;
        Slider slider = (Slider) obj;
        GaltaVikActivity activity = this.activity;
        // Type 0 drives the soft-light filter, any other type the whitening filter
        switch (i) {
            case 0:
                int stableFlag = GaltaVikActivity.STABLE;
                // Throws if activity or slider is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                SoftLightFilter value = (SoftLightFilter) activity.softLight.getValue();
                // A slider value of 40 becomes a degree of 0.4, passed together with the filter's
                // degree uniform location.
                value.setFloat(f / 100.0f, value.degreeLocation);
                GaltaVikBinding galtaVikBinding = activity.binding;
                if (galtaVikBinding != null) {
                    // The preview is asked to render again so the changed degree is drawn.
                    galtaVikBinding.preview.requestRender();
                    return;
                } else {
                    // The listener must not fire before the activity assigns binding; otherwise
                    // this throws after the degree has already been changed.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int stableFlag2 = GaltaVikActivity.STABLE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                WhiteningFilter value2 = (WhiteningFilter) activity.whitening.getValue();
                // Same scaling as the soft-light branch: 75 becomes 0.75 for the whitening filter.
                value2.setFloat(f / 100.0f, value2.degreeLocation);
                GaltaVikBinding galtaVikBinding2 = activity.binding;
                if (galtaVikBinding2 != null) {
                    galtaVikBinding2.preview.requestRender();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
