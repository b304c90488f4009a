/*
 * Keeps the suspended state of the view model's loadBitmap call. On resume it stores the result,
 * sets resultState's sign bit and calls loadBitmap again with itself, so the call continues from
 * its saved state instead of starting over.
 */
package app.enhance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EnhanceContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final EnhanceImageViewModel this$0;

    public EnhanceContinuation(EnhanceImageViewModel enhanceImageViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = enhanceImageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return EnhanceImageViewModel.access$loadBitmap(this.this$0, null, this);
    }
}
