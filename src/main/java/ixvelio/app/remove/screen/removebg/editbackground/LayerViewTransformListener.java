/*
 * Turns the end of a transform on a SnapLayerImageView into a view-model update by launching
 * ResetTransformCoroutine for the fragment and that view.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import androidx.lifecycle.LifecycleOwnerKt;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;

import runtime.CoroutineLauncher;
import transform.TransformListener;

public final class LayerViewTransformListener implements TransformListener {
    public final EditBackgroundFragment fragment;
    public final SnapLayerImageView layerView;
    public LayerViewTransformListener(EditBackgroundFragment editBackgroundFragment, SnapLayerImageView snapLayerImageView) {
        this.fragment = editBackgroundFragment;
        this.layerView = snapLayerImageView;
    }

    /** Puts the layer view's transform into the state with a history step. */
    @Override
    public final void onTransformEnd() {
        // Launched in the view lifecycle scope, so the update is cancelled along with that scope
        // when the fragment's view is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, new ResetTransformCoroutine(fragment, layerView, null), 3);
    }
}
