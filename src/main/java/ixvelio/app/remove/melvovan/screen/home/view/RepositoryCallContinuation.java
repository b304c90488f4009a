/*
 * Suspension record for drawTextConcept that keeps only the resume label and result. invokeSuspend
 * stores the result, sets the label's sign bit and calls drawTextConcept again on the same
 * renderer.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation class for drawTextConcept
public final class RepositoryCallContinuation extends ContinuationImpl {
    public int state;
    public Object result;

    public final TemplatePreviewRenderer repository;

    public RepositoryCallContinuation(TemplatePreviewRenderer repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        // No locals are saved here, and all four arguments are null.
        return repository.drawTextConcept(null, null, null, null, this);
    }
}
