/*
 * Holds drawLayerWithShadow's suspended state. The canvas, shadow and three Parcelable states are
 * parked in fields across a suspension. invokeSuspend saves the resumed value and calls
 * drawLayerWithShadow again on the same renderer.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.graphics.Canvas;
import android.os.Parcelable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow;

// Continuation class for drawLayerWithShadow
public final class LayerShadowContinuation extends ContinuationImpl {
    /**
     * Resume label; invokeSuspend ORs in Integer.MIN_VALUE before re-entry.
     */
    public int state;
    public Object result;

    public Canvas canvas;
    public LayerShadow shadow;
    public Parcelable currentState;
    public Parcelable previousState;
    public Parcelable restoredState;

    public final TemplatePreviewRenderer repository;

    public LayerShadowContinuation(TemplatePreviewRenderer repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        // All four arguments are null, so the saved fields and result carry everything forward.
        return repository.drawLayerWithShadow(null, null, null, null, this);
    }
}
