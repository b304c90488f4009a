/*
 * Bundles the views of the layer menu screen: a title, a linear container, a thumbnail, a list, a
 * scroll view, a footer title, an unlock block given as its own LayerUnlockBinding, and five of
 * the action items the caller passes in. The constructor does no lookups. It copies selected
 * arguments into final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import databinding.LayerUnlockBinding;

import ixvelio.app.remove.melvovan.customview.LayerActionItemView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import ui.ScreenBinding;

public final class LayerMenuBinding implements ScreenBinding {
    public final TextView footerTitle;
    public final EpoxyRecyclerView recyclerView;
    /**
     * Holds the unlock block's binding rather than an image view.
     */
    public final LayerUnlockBinding iconView;
    public final EditorMenuThumbnailImageView menuThumbnail;
    public final NestedScrollView scrollView;
    public final LayerActionItemView actionFourth;
    public final LayerActionItemView actionOne;
    public final LayerActionItemView actionThird;
    public final LayerActionItemView actionTwo;
    public final View root;
    public final LayerActionItemView actionFifth;
    public final TextView title;
    public final LinearLayout linearContainer;

    /**
     * Field names do not follow parameter order. actionOne and actionTwo take actionFirst and
     * actionSecond, but actionThird takes actionFifth, actionFourth takes actionSixth and
     * actionFifth takes actionNinth. iconView receives iconViewBinding, not the ImageView
     * iconImageView.
     */
    public LayerMenuBinding(
            View rootView,
            LayerActionItemView actionFirst,
            TextView titleView,
            LayerActionItemView actionSecond,
            LayerActionItemView actionThird,
            ImageView iconImageView,
            LayerActionItemView actionFourth,
            LayerActionItemView actionFifth,
            LinearLayout linearContainer,
            LayerUnlockBinding iconViewBinding,
            LayerActionItemView actionSixth,
            LayerActionItemView actionSeventh,
            LayerActionItemView actionEighth,
            LayerActionItemView actionNinth,
            LayerActionItemView actionTenth,
            LayerActionItemView actionEleventh,
            EditorMenuThumbnailImageView menuThumbnail,
            EpoxyRecyclerView recyclerView,
            NestedScrollView scrollView,
            TextView footerTitleView
    ) {
        this.root = rootView;
        this.actionOne = actionFirst;
        this.title = titleView;
        this.actionTwo = actionSecond;
        this.actionThird = actionFifth;
        this.linearContainer = linearContainer;
        this.iconView = iconViewBinding;
        this.actionFourth = actionSixth;
        this.actionFifth = actionNinth;
        this.menuThumbnail = menuThumbnail;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerTitle = footerTitleView;
    }
}
