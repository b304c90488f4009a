package app.home;

import ads2.AdsManager;
import ads2.RewardedAdManager;

/**
 * Preloads the three rewarded ads, but only once the ads manager reports that it is ready.
 */
public final class ClearAdStates extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public final LimitedDealViewModel this$0;

    public ClearAdStates(LimitedDealViewModel limitedDealViewModel, tl.f_2 continuation) {
        super(2, continuation);
        this.this$0 = limitedDealViewModel;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new ClearAdStates(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ClearAdStates) create(obj, (tl.f_2) continuation)).invokeSuspend(pl.c0_2.a);
        return pl.c0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.x1(obj);
        AdsManager adsManager = this.this$0.navigator;
        // Loading before the manager is ready would start requests with nothing to serve them, so
        // this does nothing then.
        if (adsManager.isAdsReady()) {
            ((RewardedAdManager) adsManager.rewardedAdFallback.getValue()).loadRewardedAd();
            adsManager.getRewardedAd().loadRewardedAd();
            ((RewardedAdManager) adsManager.rewardedAdBackup.getValue()).loadRewardedAd();
        }
        return pl.c0_2.a;
    }
}
