/*
 * Card view for one hair style in the picker. It inflates its layout into itself and looks up
 * seven child views, throwing at once if any is missing. Its fields only hold the click listener,
 * the selected flag and the style. The Epoxy model writes these fields and then reads them back in
 * its b method to set visibility, typeface, title and the thumbnail.
 */
package ixvelio.app.remove.screen.aihair;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.databinding.AiHairStyleItemViewBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.AIHairStyle;

public final class AiHairStyleItemView extends FrameLayout {
    public final AiHairStyleItemViewBinding binding;
    public View.OnClickListener clickListener;
    public boolean itemSelected;
    public AIHairStyle style;

    public AiHairStyleItemView(Context context) {
        super(context, (AttributeSet) null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the root attaches the layout's children directly, so the
        // lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.ai_hair_style_item_view, this);
        // viewId always holds the id currently being looked up, so the error below names the first
        // missing child; the lookups run in this fixed order.
        int viewId = R.id.ic_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, viewId);
        if (imageView != null) {
            viewId = R.id.ic_pro;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, viewId);
            if (imageView2 != null) {
                viewId = R.id.loading;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(this, viewId);
                if (imageView3 != null) {
                    viewId = R.id.preview_with_thumbnail;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(this, viewId);
                    if (materialCardView != null) {
                        viewId = R.id.selected_overlay;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(this, viewId);
                        if (frameLayout != null) {
                            viewId = R.id.title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(this, viewId);
                            if (textView != null) {
                                viewId = R.id.view_thumbnail;
                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(this, viewId);
                                if (shapeableImageView != null) {
                                    // Reached only when all seven views were found; any null
                                    // lookup falls through to the throw instead.
                                    this.binding = new AiHairStyleItemViewBinding(this, imageView, imageView2, imageView3, materialCardView, frameLayout, textView, shapeableImageView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the title view is absent, viewId is R.id.title, and the message ends with
        // that id's resource name.
        String resourceName = getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * style is a late-set property: reading it before setStyle throws an uninitialized-property
     * exception instead of returning null.
     */
    public final AIHairStyle getStyle() {
        AIHairStyle aIHairStyle = this.style;
        if (aIHairStyle != null) {
            return aIHairStyle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("style");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Only stores the flag; the model's b method later applies it to the overlay, the check icon
     * and the title.
     */
    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public final void setStyle(AIHairStyle aIHairStyle) {
        // Null is rejected, so once set the stored style never returns to null through this
        // setter.
        Intrinsics.checkNotNullParameter(aIHairStyle, "<set-?>");
        this.style = aIHairStyle;
    }
}
