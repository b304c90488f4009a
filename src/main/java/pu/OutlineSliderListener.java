/*
 * Turns slider moves into edits on one EditorSubMenuOutlineView. Kind 0 builds an
 * OutlineSizeAction with 0 and any other kind builds one with 1. Each change either runs that
 * action or, while no outline is applied, calls applyControlsToOutline instead.
 */
package pu;

import outlineutils.OutlineUtilsKt;
import com.google.android.material.slider.Slider;

import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView;

/**
 * Applies outline slider changes. Only user-driven changes are handled. While no outline is applied,
 * the outline is built from all the controls instead.
 */
public final class OutlineSliderListener implements Slider.OnChangeListener {
    // Selects which outline value the slider edits.
    public final int kind;
    public final EditorSubMenuOutlineView view;

    public OutlineSliderListener(EditorSubMenuOutlineView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Only forwards; all of the handling is in onSliderChange.
        onSliderChange((Slider) slider, value, fromUser);
    }

    public final void onSliderChange(Slider slider, float value, boolean fromUser) {
        EditorSubMenuOutlineView view = this.view;
        switch (this.kind) {
            case 0:
                {
                    if (fromUser) {
                        // The action is created before the check, but it is invoked only when an
                        // outline already exists.
                        OutlineSizeAction updater = new OutlineSizeAction(value, 0, view);
                        if (OutlineUtilsKt.isNone(view.getAppliedOutline())) {
                            view.applyControlsToOutline();
                        } else {
                            updater.invoke();
                        }
                    }
                    return;
                }
            default:
                {
                    if (fromUser) {
                        // Identical to kind 0 apart from passing 1 to the action.
                        OutlineSizeAction updater = new OutlineSizeAction(value, 1, view);
                        if (OutlineUtilsKt.isNone(view.getAppliedOutline())) {
                            view.applyControlsToOutline();
                        } else {
                            updater.invoke();
                        }
                    }
                    return;
                }
        }
    }
}
