package app.filter.lut;

import ixvelio.app.remove.screen.editor.customview.TemplateMenuView;
import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView;

/**
 * kind 0 reads LutFilterMenuView.stable; any other value reads TemplateMenuView.stable.
 */
public final class StaticReadRunnable implements Runnable {
    public final int kind;

    public StaticReadRunnable(int i) {
        kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only reads a static field of the chosen view class; nothing else happens.
        switch (kind) {
            case 0:
                int i1 = LutFilterMenuView.$stable;
                break;
            default:
                int i2 = TemplateMenuView.$stable;
                break;
        }
    }
}
