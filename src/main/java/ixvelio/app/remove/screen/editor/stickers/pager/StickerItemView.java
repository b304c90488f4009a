/*
 * Frame layout for one sticker cell: the constructor inflates editor_sticker_item_view into itself
 * and binds its image child. The item and click listener are stored fields that
 * StickerItemViewModel fills during bind.
 */
package ixvelio.app.remove.screen.editor.stickers.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.appevents.ViewBindingLookup;

import kotlin.jvm.internal.Intrinsics;

import databinding.LayerUnlockBinding;

import ixvelio.app.remove.R;

public final class StickerItemView extends FrameLayout {
    public StickerItem item;
    public final LayerUnlockBinding binding;
    public View.OnClickListener clickListener;

    public StickerItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.editor_sticker_item_view, this);
        // A layout without image_view fails here with a NullPointerException naming the missing
        // resource.
        ImageView imageView = (ImageView) ViewBindingLookup.findChildViewById(R.id.image_view, this);
        if (imageView == null) {
            String resourceName = getResources().getResourceName(R.id.image_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new LayerUnlockBinding(this, imageView, 5);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws an uninitialized-property exception until setItem runs;
     * StickerItemViewModel.handlePostBind reads the url through this, so bind must come first.
     */
    public final StickerItem getItem() {
        StickerItem item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return item;
    }

    /**
     * Only stores the listener; StickerItemViewModel.handlePostBind is what attaches it to the
     * view.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItem(StickerItem item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }
}
