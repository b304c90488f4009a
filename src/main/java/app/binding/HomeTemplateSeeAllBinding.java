package app.binding;

import android.view.View;

import ui.ScreenBinding;

/**
 * Views of res/layout/home_template_see_all.xml, the "see all" tile at the end of a home row;
 * variant tells which view built it.
 */
public final class HomeTemplateSeeAllBinding implements ScreenBinding {
    public final View root;
    public final View imageView;
    public final View textView;
    public final int variant;

    public HomeTemplateSeeAllBinding(View root, View imageView, View textView, int variant) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.variant = variant;
    }
}
