/*
 * Keeps the suspended state of SplashViewModel.emitDestination: the resumed value, a state label
 * and the view model.
 */
package splash;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashWContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SplashViewModel viewModel;

    public SplashWContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With result stored and label's top bit set, emitDestination is re-entered with a null
        // second argument and this object.
        return SplashViewModel.emitDestination(this.viewModel, null, this);
    }
}
