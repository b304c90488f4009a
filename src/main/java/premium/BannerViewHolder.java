package premium;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.g2_2;

import ab.LayerUnlockBinding;

/**
 * Keeps the binding so binding a position can reach the banner image without a fresh view lookup.
 */
public final class BannerViewHolder extends g2_2 {

    public final LayerUnlockBinding binding;

    public BannerViewHolder(LayerUnlockBinding layerUnlockBinding) {
        super((FrameLayout) layerUnlockBinding.root);
        this.binding = layerUnlockBinding;
    }
}
