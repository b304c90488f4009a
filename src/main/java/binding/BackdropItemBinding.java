package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;

import ui.ScreenBinding;

/**
 * Views of res/layout/passport_maker_editor_backdrop_item_view.xml, the backdrop item of the
 * passport maker editor: the inflated root serves both as rootView and as itemRoot.
 */
public final class BackdropItemBinding implements ScreenBinding {
    public final FrameLayout rootView;
    public final ImageView icCheck;
    public final ShapeableImageView icon;
    public final ProgressBar loadingProgress;
    public final FrameLayout itemRoot;
    public final View viewOverlay;

    public BackdropItemBinding(FrameLayout rootView, ImageView icCheck, ShapeableImageView icon, ProgressBar loadingProgress, FrameLayout itemRoot, View viewOverlay) {
        this.rootView = rootView;
        this.icCheck = icCheck;
        this.icon = icon;
        this.loadingProgress = loadingProgress;
        this.itemRoot = itemRoot;
        this.viewOverlay = viewOverlay;
    }
}
