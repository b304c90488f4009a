/*
 * Keeps the suspended state of LayerLayout.renderAllLayers: the bitmap and canvas being drawn, an
 * iterator, the resumed value and the state label.
 */
package editor.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout;

public final class LayerCacheContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Canvas canvas;
    public Iterator iterator;
    public Object result;
    public int label;
    public final LayerLayout layout;

    public LayerCacheContinuation(LayerLayout layerLayout, Continuation continuation) {
        super(continuation);
        this.layout = layerLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value goes into result and the top bit of label is set before
        // renderAllLayers is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.layout.renderAllLayers(this);
    }
}
