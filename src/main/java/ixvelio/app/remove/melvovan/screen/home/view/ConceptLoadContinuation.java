/*
 * Holds drawImageConcept's suspended state: the canvas, concept, context, transform info, uri and
 * the width and height ints. invokeSuspend keeps the resumed value in result and calls
 * drawImageConcept again on the stored renderer.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import ixvelio.app.remove.melvovan.data.template.Concept;
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo;

// Continuation class for drawImageConcept
public final class ConceptLoadContinuation extends ContinuationImpl {
    /**
     * Resume label. Its sign bit is set by invokeSuspend just before re-entry, while the lower
     * bits keep their value.
     */
    public int state;
    public int width;
    public int height;
    public Object result;

    public Canvas canvas;
    public Concept concept;
    public Context context;
    public LayerTransformInfo transformInfo;
    public Uri uri;

    public final TemplatePreviewRenderer repository;

    public ConceptLoadContinuation(TemplatePreviewRenderer repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        // Null is passed for all four arguments, so whatever is needed to continue must come from
        // this object.
        return repository.drawImageConcept(null, null, null, null, this);
    }
}
