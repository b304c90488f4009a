/*
 * Holds drawBackground's suspended state. While the call is suspended, its background, cache key,
 * canvas, context, size bounds and template are parked in public fields. invokeSuspend stores the
 * resumed value and re-enters drawBackground on the same renderer.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.graphics.Canvas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import ixvelio.app.remove.melvovan.data.template.Background;
import ixvelio.app.remove.melvovan.data.template.Template;

// Continuation class for drawBackground
public final class BackgroundRenderContinuation extends ContinuationImpl {
    /**
     * Resume label. invokeSuspend sets its sign bit (Integer.MIN_VALUE) before re-entry and leaves
     * the low bits as they were.
     */
    public int state;
    public Object result;

    public Background background;
    public String cacheKey;
    public Canvas canvas;
    public Context context;
    public int maxWidth;
    public int maxHeight;
    public Template template;

    public final TemplatePreviewRenderer repository;

    public BackgroundRenderContinuation(TemplatePreviewRenderer repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        // Every argument is null, so the re-entered call has only this object's fields and result
        // to continue from.
        return repository.drawBackground(null, null, null, this);
    }
}
