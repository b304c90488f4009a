/*
 * Maps a slider type, fixed at construction, to analytics events sent through the same zzy call.
 * Types 0 to 3 send a named event with an empty bundle when a drag starts and nothing when it
 * ends. Any other type sends nothing on start and, on stop, an event carrying the slider's value
 * as text_size. Both touch callbacks only forward to the matching log method, which holds the
 * per-type switch.
 */
package galtavik;

import android.os.Bundle;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;
import com.mbridge.msdk.video.signal.communication.cAP.sMANRi;

import kotlin.jvm.internal.Intrinsics;

// Logs analytics events when the user starts or stops dragging a slider
public final class SliderAnalyticsListener implements Slider.OnSliderTouchListener {
    /**
     * 0 to 3 select start events; any other value selects the stop-time text size event.
     */
    public final int type;

    public SliderAnalyticsListener(int i) {
        this.type = i;
    }

    public final void logStartTracking(Slider slider) {
        int i = this.type;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Types 0 to 3 differ only in the event name, and each sends a new, empty Bundle.
                Bundle bundle = new Bundle();
                bf.a_2.a().a.zzy("SKIN_AI_CLICK_INTENSITY", bundle);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(slider, "slider");
                Bundle bundle2 = new Bundle();
                bf.a_2.a().a.zzy("SKIN_AI_CLICK_WHITENING", bundle2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(slider, "slider");
                Bundle bundle3 = new Bundle();
                bf.a_2.a().a.zzy("SKY_EDITOR_EFFECT_SETTING_CLICK_SKY", bundle3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(slider, "slider");
                Bundle bundle4 = new Bundle();
                // Type 3's event name comes from the constant sMANRi.uaGNoDk.
                bf.a_2.a().a.zzy(sMANRi.uaGNoDk, bundle4);
                return;
            default:
                // Other types only check the argument and log nothing on start.
                Intrinsics.checkNotNullParameter(slider, "slider");
                return;
        }
    }

    public final void logStopTracking(Slider slider) {
        int i = this.type;
        switch (i) {
            case 0:
                // Types 0 to 3 log nothing when the drag ends.
                Intrinsics.checkNotNullParameter(slider, "slider");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(slider, "slider");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(slider, "slider");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(slider, "slider");
                return;
            default:
                Intrinsics.checkNotNullParameter(slider, "slider");
                // The value is truncated to int, so 17.8 is sent as 17 under the key text_size.
                Bundle childBundle = p3.b_2.T(new kotlin.Pair("text_size", Integer.valueOf((int) slider.getValue())));
                bf.a_2.a().a.zzy("SNAP_BG_TEXT_EDITOR_CLICK_TEXT_SIZE", childBundle);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(Slider obj) {
        // Every branch makes the same call; the type is checked again inside logStartTracking.
        int i = this.type;
        switch (i) {
            case 0:
                logStartTracking((Slider) obj);
                return;
            case 1:
                logStartTracking((Slider) obj);
                return;
            case 2:
                logStartTracking((Slider) obj);
                return;
            case 3:
                logStartTracking((Slider) obj);
                return;
            default:
                logStartTracking((Slider) obj);
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(Slider obj) {
        // As with start, each branch forwards to logStopTracking, which does the per-type work.
        int i = this.type;
        switch (i) {
            case 0:
                logStopTracking((Slider) obj);
                return;
            case 1:
                logStopTracking((Slider) obj);
                return;
            case 2:
                logStopTracking((Slider) obj);
                return;
            case 3:
                logStopTracking((Slider) obj);
                return;
            default:
                logStopTracking((Slider) obj);
                return;
        }
    }
}
