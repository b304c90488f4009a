/*
 * Carousel adapter that fills each page's ImageView with a drawable taken from the inherited items
 * list. Positions are reduced modulo the list size, so any position maps to some item. Each holder
 * wraps a binding built from the banner layout.
 */
package premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LayerUnlockBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.editor.ui.CarouselAdapter;

import ixvelio.app.remove.R;

public final class BannerAdapter extends CarouselAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder g2_2Var, int i) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) g2_2Var;
        Intrinsics.checkNotNullParameter(bannerViewHolder, "holder");
        ((ImageView) bannerViewHolder.binding.content).setImageResource(((Number) this.items.get(i % this.items.size())).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_bts_premium_banner, viewGroup, false);
        BannerViewHolder bannerViewHolder;
        // Only the image child is required; if it is absent, the code below throws a
        // NullPointerException naming that id's resource.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.karumi.dexter.R.id.image);
        if (imageView != null) {
            LayerUnlockBinding layerUnlockBinding = new LayerUnlockBinding((FrameLayout) inflate, imageView, 9);
            bannerViewHolder = new BannerViewHolder(layerUnlockBinding);
            return bannerViewHolder;
        }
        String resourceName = inflate.getResources().getResourceName(com.karumi.dexter.R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
