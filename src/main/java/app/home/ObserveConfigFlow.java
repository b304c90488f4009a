package app.home;

import com.google.android.gms.ads.internal.strings.rsEmOIldFJQTo;

import app.lifecycle.IxveLioPrefs;

/**
 * Long-lived collector that runs ResetAdStatesOnFlag for each value of the preferences flow until
 * the scope is cancelled.
 */
public final class ObserveConfigFlow extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public int label;
    public final LimitedDealViewModel this$0;

    public ObserveConfigFlow(LimitedDealViewModel limitedDealViewModel, tl.f_2 continuation) {
        super(2, continuation);
        this.this$0 = limitedDealViewModel;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new ObserveConfigFlow(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ObserveConfigFlow) create(obj, (tl.f_2) continuation)).invokeSuspend(pl.c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSuspended = ul.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the collection finished, so a resume just ends the coroutine; any other
        // label is an invalid resume.
        if (i != 0) {
            if (i == 1) {
                com.bumptech.glide.e_2.x1(obj);
                return pl.c0_2.a;
            }
            throw new IllegalStateException(rsEmOIldFJQTo.tWqAwHGavjVClWn);
        }
        com.bumptech.glide.e_2.x1(obj);
        // Wraps the preference flow before collecting it, and each value goes to a new
        // ResetAdStatesOnFlag.
        wo.h_2 flow = gk.h0_2.T(IxveLioPrefs.createDataFlow());
        ResetAdStatesOnFlag resetAdStatesOnFlag = new ResetAdStatesOnFlag(this.this$0, null);
        // The label is set before the suspending call so a later resume takes the finished branch.
        this.label = 1;
        if (gk.h0_2.E(flow, resetAdStatesOnFlag, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return pl.c0_2.a;
    }
}
