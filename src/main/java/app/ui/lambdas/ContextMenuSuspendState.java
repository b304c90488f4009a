/*
 * Saved frame for a suspending context-menu call, holding its pointer scope, the last resumed
 * result and a state word.
 */
package app.ui.lambdas;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import shared.PointerScope;

public final class ContextMenuSuspendState extends ContinuationImpl {
    public PointerScope source;
    public Object result;
    public int suspendState;

    public ContextMenuSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower state bits intact while marking the frame as
        // resumed before the call is re-entered with this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.q(null, this);
    }
}
