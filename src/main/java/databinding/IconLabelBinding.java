// View binding shared by the layouts that hold an icon and a label (variant 0: a graphic category chip, res/layout/editor_sub_menu_item_category.xml, a <merge> whose root view is also the selectable card).
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.ScreenBinding;

public final class IconLabelBinding implements ScreenBinding {
    public final View root;
    public final View card;
    public final ImageView icon;
    public final TextView title;
    public final int variant;

    public IconLabelBinding(View root, ImageView icon, TextView title, int variant) {
        this.root = root;
        this.card = root;
        this.icon = icon;
        this.title = title;
        this.variant = variant;
    }
}
