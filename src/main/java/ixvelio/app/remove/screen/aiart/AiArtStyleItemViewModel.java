/*
 * Epoxy model for one style tile whose view is built in code rather than from a layout. Builder
 * setters record the style, the selection flag and the click listener. bind, or e when given a
 * previous model, copies them onto an AiArtStyleItemView. b then turns the view's stored values
 * into the pro badge, the Coil-loaded thumbnail and the selection overlay. equals and hashCode
 * cover the same three values, the listener only by whether it is null.
 */
package ixvelio.app.remove.screen.aiart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.TextColorItemBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

import coil.Coil;
import coil.ImageLoader;

import coil.request.ImageRequest;

import java.util.BitSet;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.AnimeEffect;

public final class AiArtStyleItemViewModel extends g0_2 implements o0 {
    public AnimeEffect style;
    /**
     * Only bit 0 is used. It records that style(...) was called, which addTo requires.
     */
    public final BitSet setFlags = new BitSet(3);
    public boolean itemSelected = false;
    public View.OnClickListener clickListener = null;

    // Builder setters in the form Epoxy generates for a model class; each returns this model.
    public AiArtStyleItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AiArtStyleItemViewModel style(AnimeEffect style) {
        // The flag is set even for style(null), so a null style still passes the addTo check.
        this.setFlags.set(0);
        onMutation();
        this.style = style;
        return this;
    }

    public AiArtStyleItemViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public AiArtStyleItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the base addTo, so a model that never got style(...) throws while it is being
        // added to the controller.
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setStyle");
        }
    }

    @Override
    public final void b(int position, Object obj) {
        AiArtStyleItemView aiArtStyleItemView = (AiArtStyleItemView) obj;
        u(position, "The model was changed during the bind call.");
        // Installs the tile's stored listener as the view's own click listener; the stored field
        // alone does not react to clicks.
        aiArtStyleItemView.setOnClickListener(aiArtStyleItemView.getClickListener());
        TextColorItemBinding textColorItemBinding = aiArtStyleItemView.binding;
        ImageView icPro = (ImageView) textColorItemBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(icPro, "icPro");
        // 0 and 8 are View.VISIBLE and View.GONE, so the pro badge shows only for premium styles.
        icPro.setVisibility(aiArtStyleItemView.getStyle().isPremium() ? 0 : 8);
        ImageView viewThumbnail = (ImageView) textColorItemBinding.buttonFirst;
        Intrinsics.checkNotNullExpressionValue(viewThumbnail, "viewThumbnail");
        String thumbnailUrl = aiArtStyleItemView.getStyle().getThumbnailUrl();
        // Coil loads asynchronously, with a crossfade to the image. The same placeholder drawable
        // is shown while loading and if the load fails.
        ImageLoader imageLoader = Coil.imageLoader(viewThumbnail.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(viewThumbnail.getContext());
        builder.data(thumbnailUrl);
        builder.target(viewThumbnail);
        builder.crossfade(true);
        builder.placeholder(R.drawable.ic_anime_placeholder);
        builder.error(R.drawable.ic_anime_placeholder);
        imageLoader.enqueue(builder.build());
        FrameLayout selectedOverlay = (FrameLayout) textColorItemBinding.extraView;
        Intrinsics.checkNotNullExpressionValue(selectedOverlay, "selectedOverlay");
        // Overlay visibility follows the flag last set by bind or e; for example, true gives
        // VISIBLE (0).
        selectedOverlay.setVisibility(aiArtStyleItemView.itemSelected ? 0 : 8);
    }

    @Override
    public final void e(g0_2 previousModel, Object view) {
        AiArtStyleItemView aiArtStyleItemView = (AiArtStyleItemView) view;
        // With no earlier model of this type, all three values are copied; otherwise only those
        // that differ from previousModel are copied.
        if (!(previousModel instanceof AiArtStyleItemViewModel)) {
            aiArtStyleItemView.setClickListener(this.clickListener);
            aiArtStyleItemView.setItemSelected(this.itemSelected);
            aiArtStyleItemView.setStyle(this.style);
        } else {
            AiArtStyleItemViewModel aiArtStyleItemViewModel_ = (AiArtStyleItemViewModel) previousModel;
            View.OnClickListener onClickListener = this.clickListener;
            // Listeners are compared by null-ness only, matching equals, so only a change between
            // null and non-null is copied.
            if ((onClickListener == null) != (aiArtStyleItemViewModel_.clickListener == null)) {
                aiArtStyleItemView.setClickListener(onClickListener);
            }
            boolean z = this.itemSelected;
            if (z != aiArtStyleItemViewModel_.itemSelected) {
                aiArtStyleItemView.setItemSelected(z);
            }
            AnimeEffect animeEffect = this.style;
            AnimeEffect animeEffect2 = aiArtStyleItemViewModel_.style;
            // Null-aware comparison: the style is copied when exactly one side is null or when the
            // two styles are not equal.
            if (animeEffect != null) {
                if (!animeEffect.equals(animeEffect2)) {
                    aiArtStyleItemView.setStyle(this.style);
                }
            } else if (animeEffect2 != null) {
                aiArtStyleItemView.setStyle(this.style);
            }
        }
    }

    @Override
    public final View buildView(ViewGroup parent) {
        AiArtStyleItemView itemView = new AiArtStyleItemView(parent.getContext());
        // -2 is WRAP_CONTENT for both width and height.
        itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return itemView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiArtStyleItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AiArtStyleItemViewModel aiArtStyleItemViewModel_ = (AiArtStyleItemViewModel) obj;
        aiArtStyleItemViewModel_.getClass();
        AnimeEffect animeEffect = this.style;
        if (animeEffect == null ? aiArtStyleItemViewModel_.style != null : !animeEffect.equals(aiArtStyleItemViewModel_.style)) {
            return false;
        }
        if (this.itemSelected != aiArtStyleItemViewModel_.itemSelected) {
            return false;
        }
        // The listener counts only by being set or not, so two models with different non-null
        // listeners are equal.
        if ((this.clickListener == null) != (aiArtStyleItemViewModel_.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDefaultLayout() {
        // Views come from buildView, so any request for a layout id fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Chains with factor 31 in the same order as equals. Example: with style null, selected
        // true and a listener set, the result is ((h + 0) * 31 + 1) * 31 + 1, where h is the base
        // hash times 28629151.
        int hashCode = super.hashCode() * 28629151;
        AnimeEffect animeEffect = this.style;
        return ((((hashCode + (animeEffect != null ? animeEffect.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long baseModelId) {
        super.id(baseModelId);
        return this;
    }

    @Override
    public final void bind(Object obj) {
        AiArtStyleItemView aiArtStyleItemView = (AiArtStyleItemView) obj;
        // Unlike e, this copies all three values unconditionally.
        aiArtStyleItemView.setClickListener(this.clickListener);
        aiArtStyleItemView.setItemSelected(this.itemSelected);
        aiArtStyleItemView.setStyle(this.style);
    }

    @Override
    public final void unbind(Object obj) {
        AiArtStyleItemView aiArtStyleItemView = (AiArtStyleItemView) obj;
        // Drops only the listener stored on the tile; the style and the selection stay until the
        // next bind.
        aiArtStyleItemView.setClickListener(null);
    }

    @Override
    public final void a(Object view, int position) {
        AiArtStyleItemView aiArtStyleItemView = (AiArtStyleItemView) view;
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiArtStyleItemViewModel_{style_AnimeEffect=");
        sb.append(this.style);
        sb.append(", itemSelected_Boolean=");
        sb.append(this.itemSelected);
        sb.append(", clickListener_OnClickListener=");
        sb.append(this.clickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
