/*
 * Forwards a view-tree pre-draw callback to one of two static methods, selected by mode, and
 * returns that method's result as the listener's answer.
 */
package app.dispatch3;

import android.view.ViewTreeObserver;

import com.inmobi.media.j3_2;
import com.vungle.ads.internal.e0_2;

/**
 * Mode-based OnPreDrawListener dispatch.
 *
 * mode 0 -> j3_2.a((j3_2) view)
 * default -> e0_2.a((e0_2) view)
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Declared as Object so one class can serve both targets. The mode must match the runtime
     * type, or the cast in onPreDraw throws.
     */
    public final Object view;
    public final int mode;

    public PreDrawListener(Object view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false cancels the current drawing pass, so the target method decides whether
        // this frame is drawn.
        switch (this.mode) {
            case 0: return j3_2.a((j3_2) this.view);
            default: return e0_2.a((e0_2) this.view);
        }
    }
}
