/*
 * Inflates the stock photo layout into this ConstraintLayout and binds its image and tv_title
 * children into a ShapeImageTextBinding, throwing a NullPointerException that names the missing
 * child otherwise. item and clickListener are plain holders exposed through getters and setters.
 * The view never reads them itself; whoever binds it must set them.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem;

import app.binding.ShapeImageTextBinding;

public final class StockPhotoItemView
        extends ConstraintLayout {
    /**
     * Null until setItem is called. Nothing in this class checks it before use.
     */
    public StockPhotoItem item;
    public OnClickListener clickListener;
    public final ShapeImageTextBinding binding;

    public StockPhotoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.stock_photo_item_view, this);
        // id is updated before each lookup, so the exception reports the first child that is
        // absent. Example: if image is missing, tv_title is never looked up.
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.image);
        if (image != null) {
            id = R.id.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.tv_title);
            if (title != null) {
                binding = new ShapeImageTextBinding(this, image, title);
                return;
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final StockPhotoItem getItem() {
        return item;
    }

    public final void setItem(@NonNull StockPhotoItem stockPhotoItem) {
        item = stockPhotoItem;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Only stores the listener. Attaching it to the view with setOnClickListener is left to the
     * caller.
     */
    public final void setClickListener(
            @Nullable StockPhotoItemView.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }
}
