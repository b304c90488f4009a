/*
 * Bundles the views of an editor menu screen: two titles, an icon, a thumbnail, a scroll view, a
 * footer title, one action item and an unlock block given as its own LayerUnlockBinding. Nothing
 * is looked up here. The caller resolves every view, and the constructor copies the ones it keeps
 * into final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import databinding.LayerUnlockBinding;

import ixvelio.app.remove.melvovan.customview.LayerActionItemView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import ui.ScreenBinding;

public final class EditorMenuBinding implements ScreenBinding {
    public final TextView footerTitle;
    public final ImageView iconView;
    public final EditorMenuThumbnailImageView menuThumbnail;
    public final NestedScrollView scrollView;
    public final TextView titleFirst;
    public final TextView titleSecond;
    public final View root;
    public final LayerActionItemView actionFirst;
    public final LayerUnlockBinding actionSecond;

    /**
     * Each kept field takes its matching parameter, for example actionFirst from actionFirstView
     * and actionSecond from unlockActionView, so actionSecond is a binding object rather than a
     * view.
     */
    public EditorMenuBinding(View rootView, TextView titleFirstView, LayerActionItemView leadingActionView, TextView titleSecondView, ImageView iconView, LayerUnlockBinding unlockActionView, LayerActionItemView middleActionView, LayerActionItemView actionFirstView, LayerActionItemView trailingActionView, EditorMenuThumbnailImageView menuThumbnailView, EpoxyRecyclerView recyclerView, NestedScrollView scrollView, TextView footerTitleView) {
        this.root = rootView;
        this.titleFirst = titleFirstView;
        this.titleSecond = titleSecondView;
        this.iconView = iconView;
        this.actionSecond = unlockActionView;
        this.actionFirst = actionFirstView;
        this.menuThumbnail = menuThumbnailView;
        this.scrollView = scrollView;
        this.footerTitle = footerTitleView;
    }
}
