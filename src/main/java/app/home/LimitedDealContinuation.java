/*
 * Saved state for a suspended call of LimitedDealViewModel.checkLimitedDealPopup. It stores the
 * value it is resumed with, sets the sign bit of label, and then re-enters that method with itself
 * as the continuation.
 */
package app.home;

import ixvelio.app.remove.data.LimitedDealConfig;

public final class LimitedDealContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LimitedDealViewModel L$0;
    public LimitedDealConfig L$1;
    public boolean isFirstCall;
    public Object result;
    public int label;
    public final LimitedDealViewModel viewModel;


    public LimitedDealContinuation(LimitedDealViewModel limitedDealViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = limitedDealViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkLimitedDealPopup(this.viewModel, this);
    }
}
