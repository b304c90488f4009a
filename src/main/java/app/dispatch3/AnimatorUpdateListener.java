/*
 * Adapts an animation update listener to one of two static q0 methods, passing each frame's
 * animator along with the stored owner and view.
 */
package app.dispatch3;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.n7_2;
import com.inmobi.media.q0;

/**
 * Mode-based ValueAnimator.AnimatorUpdateListener dispatch for n7_2.a_2.
 *
 * mode 0 -> q0.b(owner, view, animator)
 * default -> q0.a(owner, view, animator)
 */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final n7_2.a_2 owner;
    public final View view;

    public AnimatorUpdateListener(n7_2.a_2 owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Called once per animation frame, so the selected q0 method sees the same owner and view
        // every time and reads the current progress from the animator.
        switch (this.mode) {
            case 0: q0.b(this.owner, this.view, animator); break;
            // Every mode except 0 lands here.
            default: q0.a(this.owner, this.view, animator); break;
        }
    }
}
