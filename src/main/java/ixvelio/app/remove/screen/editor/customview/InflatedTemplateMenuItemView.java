/*
 * TemplateMenuItemView subclass that adds nothing, so it can be built from a layout with the
 * two-argument constructor.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.content.Context;
import android.util.AttributeSet;

public final class InflatedTemplateMenuItemView extends TemplateMenuItemView {
    public InflatedTemplateMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
