/*
 * Holds a root view and its label text view; the constructor's int argument is not kept in any
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import ui.ScreenBinding;

public final class ViewLabelBinding implements ScreenBinding {
    public final TextView label;
    public final View root;

    public ViewLabelBinding(View rootView, TextView labelView, int ignored) {
        this.root = rootView;
        this.label = labelView;
    }

}
