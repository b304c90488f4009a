/*
 * Tile view for one AI art style. The constructor inflates the tile layout into this frame and
 * binds four child views, throwing if any of them is missing. The view itself only stores the
 * style, the selection flag and the click listener. AiArtStyleItemViewModel sets these values and
 * later reads them back when it fills the child views.
 */
package ixvelio.app.remove.screen.aiart;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.TextColorItemBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.AnimeEffect;

public final class AiArtStyleItemView extends FrameLayout {
    public final TextColorItemBinding binding;
    public OnClickListener clickListener;
    public boolean itemSelected;
    public AnimeEffect style;

    public AiArtStyleItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as the root attaches the inflated children to this frame, so the lookups
        // below search its descendants.
        LayoutInflater.from(context).inflate(R.layout.ai_art_style_item_view, this);
        // i holds the id of the view being looked up, so the failure message names the first
        // missing one. If selected_overlay is absent, i is R.id.selected_overlay when the message
        // is built.
        int i = R.id.ic_pro;
        ImageView icPro = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.ic_pro);
        if (icPro != null) {
            i = R.id.preview_with_thumbnail;
            MaterialCardView previewWithThumbnail = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.preview_with_thumbnail);
            if (previewWithThumbnail != null) {
                i = R.id.selected_overlay;
                FrameLayout selectedOverlay = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selected_overlay);
                if (selectedOverlay != null) {
                    i = R.id.view_thumbnail;
                    ImageView viewThumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.view_thumbnail);
                    if (viewThumbnail != null) {
                        this.binding = new TextColorItemBinding(this, icPro, previewWithThumbnail, selectedOverlay, viewThumbnail);
                        return;
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    public final OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final AnimeEffect getStyle() {
        AnimeEffect animeEffect = this.style;
        if (animeEffect != null) {
            return animeEffect;
        }
        // Reading the style before setStyle has been called throws here, so a tile must be given a
        // style before it is filled.
        Intrinsics.throwUninitializedPropertyAccessException("style");
        throw null;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean z) {
        // Only stores the flag. Nothing is redrawn until the model's b reads it and shows or hides
        // the overlay.
        this.itemSelected = z;
    }

    public final void setStyle(AnimeEffect animeEffect) {
        // Rejects null, so a style can be replaced but never cleared.
        Intrinsics.checkNotNullParameter(animeEffect, "<set-?>");
        this.style = animeEffect;
    }
}
