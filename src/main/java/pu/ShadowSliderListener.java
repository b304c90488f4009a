/*
 * Turns slider moves into shadow edits on one EditorSubMenuShadowView and ignores changes not made
 * by the user. Each change becomes a ShadowOffsetAction with the view, the value and a number
 * equal to kind for kinds 0 to 2, and 3 for any other kind. The action is then handed to the
 * view's applyControlsOrElse.
 */
package pu;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView;

public final class ShadowSliderListener implements BaseOnChangeListener {
    // Selects which shadow value the slider edits.
    public final int kind;
    public final EditorSubMenuShadowView view;

    public ShadowSliderListener(EditorSubMenuShadowView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // Kinds 0 to 2 cast the argument to Slider and go through onSliderChange, so only they
        // need a real Slider. The default branch never reads it.
        switch (this.kind) {
            case 0:
                onSliderChange((Slider) slider, value, fromUser);
                return;
            case 1:
                onSliderChange((Slider) slider, value, fromUser);
                return;
            case 2:
                onSliderChange((Slider) slider, value, fromUser);
                return;
            default:
                {
                    EditorSubMenuShadowView view = this.view;
                    if (fromUser) {
                        view.applyControlsOrElse(new ShadowOffsetAction(view, value, 3));
                    }
                    return;
                }
        }
    }

    public final void onSliderChange(Slider slider, float value, boolean fromUser) {
        EditorSubMenuShadowView view = this.view;
        switch (this.kind) {
            case 0:
                {
                    if (fromUser) {
                        view.applyControlsOrElse(new ShadowOffsetAction(view, value, 0));
                    }
                    return;
                }
            case 1:
                {
                    if (fromUser) {
                        view.applyControlsOrElse(new ShadowOffsetAction(view, value, 1));
                    }
                    return;
                }
            // Reached from onValueChange only for kind 2, which is why it builds the action with
            // 2.
            default:
                {
                    if (fromUser) {
                        view.applyControlsOrElse(new ShadowOffsetAction(view, value, 2));
                    }
                    return;
                }
        }
    }
}
