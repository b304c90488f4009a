/*
 * Click listener for the three buttons of the editor limit popup (DialogIds), chosen by index: 0
 * closes, 1 opens the premium plan screen, and any other value offers an ad. Each branch hands an
 * event name and a bundle holding current_tool_name from getService() to a_2.a().a.zzy. The ad
 * branch passes one BottomSheetAction as the completion callback, so the same object handles the
 * no-ads path, the rewarded path and the interstitial path.
 */
package app.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import ads2.AdsManager;
import ads2.InterstitialManager;
import ads2.RewardedAdManager;

import app.navigation.DialogCompanion;
import app.passport.ui3.CallbackAdapter;

import bf.a_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class EditorLimitClick implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ DialogIds owner;

    public EditorLimitClick(DialogIds dialogIds, int index) {
        this.index = index;
        this.owner = dialogIds;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                DialogIds dialogIds = this.owner;
                int i = DialogIds.ID;
                Intrinsics.checkNotNullParameter(dialogIds, "this$0");
                // State-loss-tolerant dismiss, so closing works even after the host's state has
                // been saved.
                dialogIds.dismissAllowingStateLoss();
                Pair[] pairArr = {new Pair("current_tool_name", dialogIds.getService())};
                Bundle bundle = BundleKt.bundleOf(pairArr);
                a_2.a().a.zzy("TOOL_EDITOR_LIMIT_POPUP_CLICK_CLOSE", bundle);
                return;
            case 1:
                DialogIds dialogIds2 = this.owner;
                int i2 = DialogIds.ID;
                Intrinsics.checkNotNullParameter(dialogIds2, "this$0");
                int m = PremiumPlanActivity.ID;
                Context context = dialogIds2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Launches the premium plan screen tagged with the source daily_limit_popup,
                // before the event is sent and the popup dismissed.
                dialogIds2.startActivity(DialogCompanion.createIntent(context, "daily_limit_popup", null, 12));
                Pair[] pairArr2 = {new Pair("current_tool_name", dialogIds2.getService())};
                Bundle bundle2 = BundleKt.bundleOf(pairArr2);
                a_2.a().a.zzy("TOOL_EDITOR_LIMIT_POPUP_CLICK_REMOVE_LIMIT", bundle2);
                dialogIds2.dismissAllowingStateLoss();
                return;
            default:
                DialogIds dialogIds3 = this.owner;
                int i3 = DialogIds.ID;
                Intrinsics.checkNotNullParameter(dialogIds3, "this$0");
                Pair[] pairArr3 = {new Pair("current_tool_name", dialogIds3.getService())};
                Bundle bundle3 = BundleKt.bundleOf(pairArr3);
                a_2.a().a.zzy("TOOL_EDITOR_LIMIT_POPUP_CLICK_WATCH_ADS", bundle3);
                // Unlike the other two branches, this one does not dismiss the popup itself.
                AdsManager adsManager = (AdsManager) dialogIds3.adsManagerLazy.getValue();
                FragmentActivity requireActivity = dialogIds3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The same callback object is handed to every path below and is always invoked
                // with a Boolean.
                BottomSheetAction bottomSheetAction = new BottomSheetAction(dialogIds3, 1);
                // When ads are not ready, the callback is called directly with TRUE and no ad is
                // shown.
                if (!adsManager.isAdsReady()) {
                    bottomSheetAction.invoke(Boolean.TRUE);
                    return;
                }
                // rewardedAdBackup is a Lazy, so the manager is created on the first getValue and
                // reused by the calls below.
                Lazy lazyReel = adsManager.rewardedAdBackup;
                // The backup rewarded ad is preferred when one is loaded, and its result goes
                // straight to bottomSheetAction.
                if (((RewardedAdManager) lazyReel.getValue()).ad != null) {
                    ((RewardedAdManager) lazyReel.getValue()).showRewardedAd(requireActivity, (kotlin.jvm.functions.Function1) bottomSheetAction);
                    return;
                } else {
                    // No rewarded ad ready: request one and fall back to the interstitial.
                    ((RewardedAdManager) lazyReel.getValue()).loadRewardedAd();
                    ((InterstitialManager) adsManager.interstitialAd.getValue()).showAd(requireActivity, new CallbackAdapter(17, bottomSheetAction));
                    return;
                }
        }
    }
}
