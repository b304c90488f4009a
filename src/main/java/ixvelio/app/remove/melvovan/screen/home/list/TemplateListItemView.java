/*
 * A final subclass of TemplateItemView2 that adds no behavior and passes context and attributes
 * straight to its parent constructor.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.content.Context;
import android.util.AttributeSet;

import ixvelio.app.remove.melvovan.screen.home.view.TemplateItemView2;

public final class TemplateListItemView extends TemplateItemView2 {
    public TemplateListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
