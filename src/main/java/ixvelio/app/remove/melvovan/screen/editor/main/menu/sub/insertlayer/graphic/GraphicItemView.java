/*
 * Inflates the graphic item layout into this ConstraintLayout and binds the im_pro and image
 * children into a GraphicMenuBinding, throwing if either is absent. url, requirePro and
 * clickListener are plain holders. GraphicItemViewModel's bind fills them, and its handlePostBind
 * reads them back to load the image, toggle the pro badge and attach the listener.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;

import app.binding.GraphicMenuBinding;

public final class GraphicItemView
        extends ConstraintLayout {
    public String url;
    /**
     * In GraphicItemViewModel.handlePostBind this only decides whether the pro badge is visible.
     */
    public boolean requirePro;
    public OnClickListener clickListener;
    public final GraphicMenuBinding binding;

    public GraphicItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_graphic_item_view, this);
        // id tracks the child being looked up, so the exception names the first one missing.
        // Example: if im_pro is found but image is absent, the message carries image's resource
        // name.
        int id = R.id.im_pro;
        ImageView proIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.im_pro);
        if (proIcon != null) {
            id = R.id.image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.image);
            if (image != null) {
                binding = new GraphicMenuBinding(this, proIcon, image);
                return;
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final GraphicItemView.OnClickListener getClickListener() {
        return clickListener;
    }

    public final boolean getRequirePro() {
        return requirePro;
    }

    public final String getUrl() {
        return url;
    }

    public final void setClickListener(GraphicItemView.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    public final void setRequirePro(boolean z) {
        requirePro = z;
    }

    public final void setUrl(@NonNull String str) {
        url = str;
    }
}
