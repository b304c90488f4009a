/*
 * Coroutine body that handles one Boolean value from the preferences flow. It writes that value
 * into the fifth HomeUiState field, and when it is true it empties the interstitial and all three
 * rewarded ad managers held by the view model's AdsManager and marks no ad as showing.
 */
package app.home;

import ads2.AdsManager;
import ads2.InterstitialManager;
import ads2.RewardedAdManager;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetAdStatesOnFlag extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The flag value for this run, unboxed in create before invokeSuspend reads it.
     */
    public boolean Z$0;
    public final LimitedDealViewModel this$0;

    public ResetAdStatesOnFlag(LimitedDealViewModel limitedDealViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = limitedDealViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final ResetAdStatesOnFlag resetAdStatesOnFlag = new ResetAdStatesOnFlag(this.this$0, continuation);
        // The argument must be a non-null Boolean; anything else fails at the cast or the
        // unboxing.
        resetAdStatesOnFlag.Z$0 = ((Boolean) obj).booleanValue();
        return resetAdStatesOnFlag;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((ResetAdStatesOnFlag) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        HomeUiState a;
        kotlin.ResultKt.throwOnFailure(obj);
        final boolean z = this.Z$0;
        LimitedDealViewModel viewModel = this.this$0;
        mutableStateFlow = HomeViewModelKt.getHomeUiState(viewModel);
        // Compare-and-set retry as elsewhere on this flow. Mask 1007 is 1111101111 in binary, so
        // only the fifth field takes z and every other field keeps its current value.
        do {
            value = mutableStateFlow.getValue();
            a = HomeUiState.copy$default((HomeUiState) value, null, null, null, null, z, false, 0L, 0L, null, null, 1007);
        } while (!mutableStateFlow.compareAndSet(value, a));
        // For false the state update above is the only effect; ad managers are left as they are.
        if (z) {
            // Drop every cached ad so none of them is shown any more
            AdsManager adsManager = viewModel.mLifecycleRegistry;
            InterstitialManager interstitialAdManager = (InterstitialManager) adsManager.interstitialAd.getValue();
            interstitialAdManager.interstitialAd = null;
            interstitialAdManager.loading = false;
            RewardedAdManager fallbackAd = (RewardedAdManager) adsManager.rewardedAdFallback.getValue();
            fallbackAd.ad = null;
            fallbackAd.loading = false;
            RewardedAdManager rewardedAd = adsManager.getRewardedAd();
            rewardedAd.ad = null;
            rewardedAd.loading = false;
            RewardedAdManager backupAd = (RewardedAdManager) adsManager.rewardedAdBackup.getValue();
            backupAd.ad = null;
            backupAd.loading = false;
            // Cleared after all four managers so the manager-level flag agrees with the emptied
            // ads.
            adsManager.isAdShowing = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
