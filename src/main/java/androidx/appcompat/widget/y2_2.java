package androidx.appcompat.widget;

import android.view.View;

import app.editor.ui.LazyOverlay;
import app.editor.ui.SlideAnimator;
import app.editor.ui.ViewPosition;

/**
 * App layout listener that R8 placed in this package: it waits for the view's first layout (as
 * doOnLayout does), then runs the step its caller deferred. kind 3: SlideAnimator puts the view
 * at its hidden offset and hides it; kind 4: LazyOverlay shows its freshly inflated view.
 */
public final class y2_2 implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public y2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        switch (this.kind) {
            case 3: {
                SlideAnimator slideAnimator = (SlideAnimator) this.target;
                ViewPosition viewPosition = slideAnimator.position;
                float offset = viewPosition.hiddenOffset(view);
                SlideAnimator.setAxisOffset(slideAnimator, view, viewPosition.axis, offset);
                view.setVisibility(View.GONE);
                return;
            }
            case 4: {
                LazyOverlay lazyOverlay = (LazyOverlay) this.target;
                if (lazyOverlay.animated) {
                    SlideAnimator overlay = lazyOverlay.overlay;
                    if (overlay != null) {
                        SlideAnimator.animateVisibility(overlay, true);
                    }
                } else {
                    View shown = lazyOverlay.view;
                    if (shown != null) {
                        shown.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
