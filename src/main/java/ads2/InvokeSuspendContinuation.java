/*
 * Continuation frame for AdsManager.initAds, carrying a result, a state label and an AdsManager
 * reference across suspension.
 */
package ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation
        extends ContinuationImpl {

    public Object result;

    public int label;

    public AdsManager owner;

    public final AdsManager target;

    public InvokeSuspendContinuation(AdsManager adsManager, Continuation continuation) {
        super(continuation);
        this.target = adsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then re-enters initAds with a null
        // first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.target.initAds(null, this);
    }
}
