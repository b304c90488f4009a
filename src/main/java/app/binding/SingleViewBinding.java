/*
 * Wraps a single root view with no child references.
 */
package app.binding;

import android.view.View;

import ui.ScreenBinding;

public final class SingleViewBinding implements ScreenBinding {
    public final View root;

    public SingleViewBinding(View rootView) {
        this.root = rootView;
    }
}
