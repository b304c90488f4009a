/*
 * Routes touch events to one of four static o3_2 methods, chosen by mode, each given the stored
 * target plus the touched view and event.
 */
package app.dispatch3;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.o3_2;

/**
 * Mode-based OnTouchListener dispatch for o3_2.
 *
 * mode 0 -> o3_2.d(target, view, event)
 * mode 1 -> o3_2.a(...)
 * mode 2 -> o3_2.c(...)
 * default -> o3_2.b(...)
 */
public final class TouchListener implements View.OnTouchListener {

    public final int mode;
    public final o3_2 target;

    public TouchListener(o3_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The boolean goes back to the platform's touch dispatch. True marks the event consumed,
        // so whether the view's own handling and later events in the gesture arrive depends on the
        // selected method.
        switch (this.mode) {
            case 0: return o3_2.d(this.target, view, event);
            case 1: return o3_2.a(this.target, view, event);
            case 2: return o3_2.c(this.target, view, event);
            default: return o3_2.b(this.target, view, event);
        }
    }
}
