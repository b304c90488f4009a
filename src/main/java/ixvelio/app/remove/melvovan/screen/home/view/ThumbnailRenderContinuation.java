/*
 * Holds renderPreview's suspended state. Template, context, bitmap, canvas and an iterator live in
 * fields between suspensions, so they outlive any single entry into renderPreview. invokeSuspend
 * keeps the resumed value and calls renderPreview again on the same renderer.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import ixvelio.app.remove.melvovan.data.template.Template;

// Continuation class for renderPreview
public final class ThumbnailRenderContinuation extends ContinuationImpl {
    /**
     * Resume label; its sign bit is set by invokeSuspend before each re-entry.
     */
    public int state;
    public Object result;

    public Template template;
    public Context context;
    public Bitmap bitmap;
    public Iterator iterator;
    public Canvas canvas;

    public final TemplatePreviewRenderer repository;

    public ThumbnailRenderContinuation(TemplatePreviewRenderer repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;

        // Both references are null and the int is 0, so the saved fields and result carry the work
        // forward.
        return repository.renderPreview(null, null, 0, this);
    }
}
