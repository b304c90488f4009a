/*
 * Continuation frame for AdManager.showAppOpenAd, carrying a result, a state label, an AdManager
 * and an Activity.
 */
package ads2;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation
        extends ContinuationImpl {

    public Object result;

    public int label;

    public AdManager owner;
    public Activity activity;

    public final AdManager target;

    public LoadAdContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.target = adManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits; showAppOpenAd is then re-entered with
        // a null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.target.showAppOpenAd(null, this);
    }
}
