/*
 * Animation listener that acts only when an animation ends, with the action chosen by kind. Kind 0
 * detaches the snack view from its controller's root view. Any other kind hides a panel on the
 * editor fragment through setMelvoVanVisible(false). The target is cast according to kind, so the
 * constructor must get a matching pair.
 */
package app.editor.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final Object target;
    /**
     * Selects the branch in onAnimationEnd: 0 needs a SnackMessageController target, any other
     * value a RemoveBackgroundMainEditorFragment.
     */
    public final int kind;

    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                SnackMessageController controller = (SnackMessageController) target;
                ViewGroup rootView = controller.rootView;
                // Both views are late-initialised properties, so reading either before it is set
                // throws instead of skipping the removal.
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                SnackView snackMessageView = controller.snackMessageView;
                if (snackMessageView != null) {
                    rootView.removeView(snackMessageView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("snackMessageView");
                    throw null;
                }
                return;
            default:
                RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
                int flag = RemoveBackgroundMainEditorFragment.DEFAULT_FLAG;
                fragment.setMelvoVanVisible(false);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
