/*
 * Keeps the suspended state of SplashViewModel.loadStartupData: the resumed value, a state label,
 * the view model, and a second view model reference held across suspension.
 */
package splash;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashVContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SplashViewModel viewModel;
    public SplashViewModel savedViewModel;

    public SplashVContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before loadStartupData is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.loadStartupData(this.viewModel, this);
    }
}
