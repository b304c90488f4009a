/*
 * Carries the saved result and label for BitmapProcessor.processBitmap between suspensions. On
 * resume it stores the result, sets the top bit of label, and calls processBitmap again with null,
 * 0 and itself as the continuation.
 */
package app.remove.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BitmapProcessor this$0;

    public SuspendStepContinuation(BitmapProcessor this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.processBitmap(null, 0, this);
    }
}
