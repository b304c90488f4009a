/*
 * Keeps the suspended state of LayerLayout.renderLayerBitmap: the resumed value, a state label,
 * the layout, and a bitmap held across suspension.
 */
package editor.layer;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout;

public final class LayerBitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final LayerLayout layout;

    public LayerBitmapContinuation(LayerLayout layerLayout, Continuation continuation) {
        super(continuation);
        this.layout = layerLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters renderLayerBitmap with 0, null and this object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.layout.renderLayerBitmap(0, null, this);
    }
}
