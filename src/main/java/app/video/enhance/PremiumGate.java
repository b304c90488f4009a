/*
 * Lets the user pick how to unlock a save action on VideoEnhancerActivity. The pro choice parks
 * the action on the activity and opens the premium screen. The standard choice runs it through the
 * rewarded-ad flow of the activity's AdsManager.
 */
package app.video.enhance;

import android.content.Intent;

import ads2.AdsManager;

import actions.ActionLambda;
import adcallbacks.WrappedCallback;
import premium.PremiumActionCallback;
import app.popup.TierSelectionListener;

import kotlin.jvm.functions.Function0;

import navigation.PremiumIntents;

import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity;

public final class PremiumGate implements TierSelectionListener {
    public final VideoEnhancerActivity activity;
    public final Function0 action;

    public PremiumGate(VideoEnhancerActivity activity, SaveAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onProSelected() {
        // The action is stored before launching. EnhancerActivityCallback invokes uploadDialog
        // when an OK result arrives and then clears it.
        this.activity.uploadDialog = this.action;
        Intent intent = PremiumIntents.createIntent(this.activity, "snap_bg_select_save_option", null, 12);
        this.activity.uploadLauncher.launch(intent);
    }

    @Override
    public final void onStandardSelected() {
        ActionLambda onRewarded = new ActionLambda(16, this.action);
        AdsManager adsManager = (AdsManager) this.activity.lazyViewModel.getValue();
        VideoEnhancerActivity activity = this.activity;
        PremiumActionCallback callback = new PremiumActionCallback(19, onRewarded, activity);
        // There are three paths. If ads are not ready, the callback gets TRUE at once. If a
        // rewarded ad is already loaded, it is shown directly. Otherwise a load is started and the
        // show is given a wrapped callback.
        if (!adsManager.isAdsReady()) {
            callback.invoke(Boolean.TRUE);
        } else if (adsManager.getRewardedAd().loadedAd != null) {
            adsManager.getRewardedAd().show(activity, callback);
        } else {
            adsManager.getRewardedAd().load();
            adsManager.getRewardedAd().show(activity, new WrappedCallback(16, callback));
        }

    }
}
