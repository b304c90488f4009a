package pu;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import delegates.ArgumentDelegates;

import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView;

/**
 * Applies outline slider changes. Only user-driven changes are handled. While the menu is locked,
 * the unlock prompt is shown and the value is dropped.
 */
public final class OutlineSliderListener implements BaseOnChangeListener {
    // Selects which outline value the slider edits.
    public final int kind;
    public final EditorSubMenuOutlineView view;

    public OutlineSliderListener(EditorSubMenuOutlineView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        onSliderChange((Slider) slider, value, fromUser);
    }

    public final void onSliderChange(Slider slider, float value, boolean fromUser) {
        EditorSubMenuOutlineView view = this.view;
        switch (this.kind) {
            case 0:
                {
                    // Values set from code arrive with fromUser false and are ignored here.
                    if (fromUser) {
                        // The updater is built before the lock check but only invoked when no
                        // unlock is required.
                        OutlineValueUpdater updater = new OutlineValueUpdater(value, 0, view);
                        if (ArgumentDelegates.requiresUnlock(view.lockState)) {
                            view.showUnlockPrompt();
                        } else {
                            updater.invoke();
                        }
                    }
                    return;
                }
            // Any kind other than 0 edits outline value 1.
            default:
                {
                    if (fromUser) {
                        OutlineValueUpdater updater = new OutlineValueUpdater(value, 1, view);
                        if (ArgumentDelegates.requiresUnlock(view.lockState)) {
                            view.showUnlockPrompt();
                        } else {
                            updater.invoke();
                        }
                    }
                    return;
                }
        }
    }
}
