/*
 * Layout view for one sticker tab: the constructor inflates editor_sticker_tab_item_view into
 * itself and binds its image and indicator children, failing at once when either is absent. Item,
 * selection flag and click listener are plain stored fields; nothing here draws them or attaches
 * the listener to the view.
 */
package ixvelio.app.remove.screen.editor.stickers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ViewBindingLookup;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

import app.binding.GraphicMenuBinding;

public final class StickerTabView extends ConstraintLayout {
    public StickerTab item;
    public boolean itemSelected;
    public final GraphicMenuBinding binding;
    public View.OnClickListener clickListener;

    public StickerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.editor_sticker_tab_item_view, this);
        // missingId starts as image_view and switches to indicator only after the image is found,
        // so the exception names the first child that is missing.
        int missingId = R.id.image_view;
        ImageView imageView = (ImageView) ViewBindingLookup.findChildViewById(R.id.image_view, this);
        if (imageView != null) {
            missingId = R.id.indicator;
            View indicator = ViewBindingLookup.findChildViewById(R.id.indicator, this);
            if (indicator != null) {
                this.binding = new GraphicMenuBinding(this, imageView, indicator);
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Reading before setItem throws an uninitialized-property exception; the throw null after it
     * is never reached.
     */
    public final StickerTab getItem() {
        StickerTab item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return item;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItem(StickerTab item) {
        // Rejects null, so once an item is set it can only be replaced, not cleared.
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
