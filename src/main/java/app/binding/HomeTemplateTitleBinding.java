package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.ScreenBinding;

/**
 * Views of res/layout/home_template_title_view.xml, the header of a home template row:
 * secondView is the "more" arrow (iv_more), textView the title and thirdView the badge
 * (tv_badge).
 */
public final class HomeTemplateTitleBinding implements ScreenBinding {
    public final View root;
    public final ImageView secondView;
    public final TextView textView;
    public final ImageView thirdView;

    public HomeTemplateTitleBinding(View root, ImageView ivMore, TextView title, ImageView tvBadge) {
        this.root = root;
        this.secondView = ivMore;
        this.textView = title;
        this.thirdView = tvBadge;
    }
}
