/*
 * Slides a view in and out along one translation axis. On construction the view is moved to its
 * hidden offset and set GONE. This happens at once if the view is already laid out, otherwise from
 * a layout change listener. animateVisibility then shows the view and animates its translation to
 * 0, or animates it back to the hidden offset, over 200 ms with a decelerating interpolator.
 * Either direction does nothing if the view is already in that visibility state.
 */
package app.editor.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.y2_2;

import com.vungle.ads.d1_2;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch3.UnifiedDispatchRunnable;

public final class SlideAnimator {

    /**
     * One interpolator instance is shared by every animation of every SlideAnimator.
     */
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public final View view;
    public final ViewPosition position;

    public SlideAnimator(View view, ViewPosition viewPosition) {
        Intrinsics.checkNotNullParameter(viewPosition, "viewPosition");
        this.view = view;
        this.position = viewPosition;

        // The hidden offset is read from the view, so it is applied right away only when a
        // finished layout exists; otherwise it is deferred to a layout change listener.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            float offset = viewPosition.hiddenOffset(view);
            setAxisOffset(this, view, viewPosition.axis, offset);
            view.setVisibility(View.GONE);
        } else {
            view.addOnLayoutChangeListener(new y2_2(this, 3));
        }
    }

    /**
     * Sets the translation on the axis chosen by ordinal: 0 is X, 1 is Y, 2 is Z; any other
     * ordinal throws.
     */
    public static final void setAxisOffset(SlideAnimator slideAnimator, View view, TranslationAxis axis, float offset) {
        switch (axis.ordinal()) {
            case 0 -> view.setTranslationX(offset);
            case 1 -> view.setTranslationY(offset);
            case 2 -> view.setTranslationZ(offset);
            default -> throw new androidx.fragment.app.a0_2(15);
        }
    }

    public static void animateVisibility(SlideAnimator slideAnimator, boolean visible) {
        View view = slideAnimator.view;
        ViewPosition position = slideAnimator.position;
        if (visible) {
            // The visibility checks stop a repeated call from restarting the same animation.
            if (view.getVisibility() != View.VISIBLE) {
                // Visibility is set before the slide starts so the motion is seen.
                view.setVisibility(View.VISIBLE);
                ViewPropertyAnimator animator = view.animate();
                Intrinsics.checkNotNullExpressionValue(animator, "animate(...)");
                // Target 0 returns the view to its untranslated position.
                applyAxisAnimation(animator, position.axis, 0.0f)
                        .setDuration(200L)
                        .setInterpolator(interpolator)
                        .withEndAction(new UnifiedDispatchRunnable(null, 15));
            }
        } else {
            if (view.getVisibility() == View.VISIBLE) {
                ViewPropertyAnimator animator = view.animate();
                Intrinsics.checkNotNullExpressionValue(animator, "animate(...)");
                // Slides back to the offset the constructor used, recomputed from the view now;
                // the view stays visible here, and the end action runs once the slide finishes.
                applyAxisAnimation(animator, position.axis, position.hiddenOffset(view))
                        .setDuration(200L)
                        .setInterpolator(interpolator)
                        .withEndAction(new d1_2(7, slideAnimator, null));
            }
        }
    }

    /**
     * Same ordinal mapping as setAxisOffset, but it animates rather than sets, and returns the
     * animator so duration, interpolator and end action can be chained.
     */
    public static ViewPropertyAnimator applyAxisAnimation(ViewPropertyAnimator animator, TranslationAxis axis, float value) {
        return switch (axis.ordinal()) {
            case 0 -> {
                ViewPropertyAnimator result = animator.translationX(value);
                Intrinsics.checkNotNullExpressionValue(result, "translationX(...)");
                yield result;
            }
            case 1 -> {
                ViewPropertyAnimator result = animator.translationY(value);
                Intrinsics.checkNotNullExpressionValue(result, "translationY(...)");
                yield result;
            }
            case 2 -> {
                ViewPropertyAnimator result = animator.translationZ(value);
                Intrinsics.checkNotNullExpressionValue(result, "translationZ(...)");
                yield result;
            }
            default -> throw new androidx.fragment.app.a0_2(15);
        };
    }
}
