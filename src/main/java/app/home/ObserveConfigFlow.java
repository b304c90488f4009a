/*
 * Long-running coroutine that watches the preferences data flow and, for each new value, runs a
 * fresh ResetAdStatesOnFlag against the same view model. It is a two-state machine driven by
 * label: label 0 starts the collection, and label 1 is the resume after collection ends.
 */
package app.home;

import com.google.android.gms.ads.internal.strings.rsEmOIldFJQTo;

import app.lifecycle.IxveLioPrefs;

public final class ObserveConfigFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once collectLatest has been started; any other value is rejected
     * below.
     */
    public int label;
    public final LimitedDealViewModel this$0;

    public ObserveConfigFlow(LimitedDealViewModel limitedDealViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = limitedDealViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ObserveConfigFlow(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ObserveConfigFlow) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resumed after the suspended collectLatest call; the only work left is to surface a
        // failure carried by the result.
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            }
            // Reached only for a label other than 0 or 1, which this body never sets.
            throw new IllegalStateException(rsEmOIldFJQTo.tWqAwHGavjVClWn);
        }
        kotlin.ResultKt.throwOnFailure(obj);
        // distinctUntilChanged drops repeats, so a value equal to the previous one does not
        // trigger another reset; collectLatest cancels a still-running block when a newer value
        // arrives.
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(IxveLioPrefs.createDataFlow());
        ResetAdStatesOnFlag resetAdStatesOnFlag = new ResetAdStatesOnFlag(this.this$0, null);
        // label must be 1 before the call so that, if it suspends, the resume enters the branch
        // above instead of starting a second collection.
        this.label = 1;
        if (kotlinx.coroutines.flow.FlowKt.collectLatest(flow, resetAdStatesOnFlag, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
