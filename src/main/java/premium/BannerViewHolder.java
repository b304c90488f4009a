/*
 * Holder that keeps the banner binding and uses its root FrameLayout as the item view, so
 * BannerAdapter can reach the image through binding.
 */
package premium;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LayerUnlockBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final LayerUnlockBinding binding;

    public BannerViewHolder(LayerUnlockBinding layerUnlockBinding) {
        super((FrameLayout) layerUnlockBinding.root);
        this.binding = layerUnlockBinding;
    }
}
