package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import ui.ScreenBinding;

/**
 * Views of the layer rows of the editor's main menu (res/layout/editor_menu_main_item_image_view.xml
 * and its background-row twin): eye (ic_eye), lock (ic_lock), replace handle (ic_moving),
 * thumbnail (icon) and title.
 */
public final class EditorMenuItemBinding implements ScreenBinding {
    public final View rootView;
    public final ImageView eyeIcon;
    public final ImageView lockIcon;
    public final ImageView replaceIcon;
    public final EditorMenuThumbnailImageView icon;
    public final TextView title;

    public EditorMenuItemBinding(View rootView, ImageView eyeIcon, ImageView lockIcon, ImageView replaceIcon, EditorMenuThumbnailImageView icon, TextView title) {
        this.rootView = rootView;
        this.eyeIcon = eyeIcon;
        this.lockIcon = lockIcon;
        this.replaceIcon = replaceIcon;
        this.icon = icon;
        this.title = title;
    }
}
