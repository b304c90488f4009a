/*
 * Coroutine body that, when the view model's AdsManager reports that ads are ready, asks the
 * fallback, primary and backup RewardedAdManager to load, in that order. Otherwise it does
 * nothing.
 */
package app.home;

import ads2.AdsManager;
import ads2.RewardedAdManager;

public final class ClearAdStates extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LimitedDealViewModel this$0;

    public ClearAdStates(LimitedDealViewModel limitedDealViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = limitedDealViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearAdStates(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ClearAdStates) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failed Result, this rethrows its exception before
        // any ad manager is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsManager adsManager = this.this$0.mLifecycleRegistry;
        if (adsManager.isAdsReady()) {
            ((RewardedAdManager) adsManager.rewardedAdFallback.getValue()).loadRewardedAd();
            adsManager.getRewardedAd().loadRewardedAd();
            ((RewardedAdManager) adsManager.rewardedAdBackup.getValue()).loadRewardedAd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
