/*
 * Inflates the stock collection layout into this ConstraintLayout and binds its image and tv_title
 * children into a ShapeImageTextBinding, throwing if either is missing. item and clickListener are
 * holders that StockCollectionItemViewModel fills in bind and reads in handlePostBind to show the
 * title and preview image and attach the listener.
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
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem;

import app.binding.ShapeImageTextBinding;

public final class StockCollectionItemView
        extends ConstraintLayout {
    /**
     * Stays null until a model binds. handlePostBind dereferences it through getItem, so bind has
     * to run first.
     */
    public StockCollectionItem item;
    public OnClickListener clickListener;
    public final ShapeImageTextBinding binding;

    public StockCollectionItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.stock_collection_item_view, this);
        // id follows the lookup order, so the exception names the first missing child. Example: if
        // image exists but tv_title does not, the message carries tv_title's resource name.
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

    public final StockCollectionItem getItem() {
        return item;
    }

    public final void setItem(@NonNull StockCollectionItem stockCollectionItem) {
        item = stockCollectionItem;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }
}
