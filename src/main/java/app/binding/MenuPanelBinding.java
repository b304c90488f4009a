/*
 * Bundles the views of a menu panel: title, subtitle, scroll view, footer title, an unlock block
 * as its own LayerUnlockBinding, and four action items picked from the ten the caller passes. The
 * caller resolves every view, and the constructor only copies arguments into final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import databinding.LayerUnlockBinding;

import ixvelio.app.remove.melvovan.customview.LayerActionItemView;

import ui.ScreenBinding;

public final class MenuPanelBinding implements ScreenBinding {
    public final TextView footerTitle;
    public final LayerUnlockBinding iconView;
    public final NestedScrollView scrollView;
    public final LayerActionItemView actionFourth;
    public final LayerActionItemView actionOne;
    public final LayerActionItemView actionThird;
    public final LayerActionItemView actionTwo;
    public final View root;
    public final TextView subtitle;
    public final TextView title;

    /**
     * actionOne, actionTwo and actionThird take the first, second and third actions, but
     * actionFourth takes eighthAction. iconView takes the LayerUnlockBinding, not the ImageView
     * parameter named iconView.
     */
    public MenuPanelBinding(
            View rootView,
            TextView titleView,
            LayerActionItemView firstAction,
            ImageView iconView,
            LayerActionItemView secondAction,
            LayerUnlockBinding unlockBinding,
            LayerActionItemView thirdAction,
            LayerActionItemView fourthAction,
            LayerActionItemView fifthAction,
            LayerActionItemView sixthAction,
            LayerActionItemView seventhAction,
            LayerActionItemView eighthAction,
            LayerActionItemView ninthAction,
            LayerActionItemView tenthAction,
            TextView subtitleView,
            EpoxyRecyclerView recyclerView,
            NestedScrollView scrollView,
            TextView footerTitleView
    ) {
        this.root = rootView;
        this.actionOne = firstAction;
        this.title = titleView;
        this.actionTwo = secondAction;
        this.actionThird = thirdAction;
        this.iconView = unlockBinding;
        this.actionFourth = eighthAction;
        this.subtitle = subtitleView;
        this.scrollView = scrollView;
        this.footerTitle = footerTitleView;
    }
}
