package ixvelio.app.remove.screen.removebg.editbackground;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;

import transform.TransformListener;

/**
 * Keeps the fragment and layer view whose transforms it reports.
 */
public final class LayerViewTransformListener implements TransformListener {
    public final EditBackgroundFragment fragment;
    public final SnapLayerImageView layerView;
    public LayerViewTransformListener(EditBackgroundFragment editBackgroundFragment, SnapLayerImageView snapLayerImageView) {
        this.fragment = editBackgroundFragment;
        this.layerView = snapLayerImageView;
    }
}
