/*
 * Custom frame view that inflates the cloth-item layout into itself and keeps an EditorBinding to
 * its check mark, icon, progress bar, root and overlay. The item, selected flag and click listener
 * are plain fields. ClothItemViewModel writes them before binding and then reads them back to
 * style the children and load the thumbnail, so the setters here change nothing visible on their
 * own.
 */
package app.passport.cloth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.EditorBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.norvitra.data.ClothItem;

public final class ClothItemView extends FrameLayout {
    /**
     * Set only in the constructor, which either fills it or throws, so it is never null on a
     * constructed view.
     */
    public final EditorBinding binding;
    public boolean itemSelected;
    public ClothItem item;
    public View.OnClickListener clickListener;

    public ClothItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added by hand, so the inflated
        // ConstraintLayout becomes the single child of this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.editor_cloth_item_view, this, false);
        addView(inflate);
        // i tracks the id currently being looked up. When a lookup returns null, the nested ifs
        // fall through with i still holding that id, so the exception below names the first
        // missing child.
        int i = R.id.ic_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = com.inmobi.ads.R.id.icon;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i);
            if (shapeableImageView != null) {
                i = R.id.loading_progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                if (progressBar != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.view_overlay;
                    View overlay = ViewBindings.findChildViewById(inflate, i);
                    if (overlay != null) {
                        this.binding = new EditorBinding(constraintLayout, imageView, shapeableImageView, progressBar, constraintLayout, overlay, 3);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed. For example, a layout without the
        // overlay ends here with i equal to R.id.view_overlay.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final ClothItem getItem() {
        return this.item;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(ClothItem clothItem) {
        this.item = clothItem;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }
}
