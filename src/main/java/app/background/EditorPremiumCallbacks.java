/*
 * Handles the two choices of the tier popup in the editor. Picking premium opens the premium
 * screen through the activity's premium launcher. Watching an ad shows a rewarded ad, an
 * interstitial, or no ad at all, depending on the AdsManager. In every branch the same
 * PremiumActionCallback, built around an ErrorAction, is what finally receives the outcome.
 */
package app.background;

import adapters.AdCallbackAdapter;
import ads2.AdsManager;
import ads.InterstitialManager;
import ads2.RewardedAdManager;
import app.popup.TierSelectionListener;
import app.premium.PremiumActionCallback;
import kotlin.Lazy;
import navigation.DialogCompanion;
import results.ActivityLauncher;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class EditorPremiumCallbacks implements TierSelectionListener 
{
    public final MainEditorActivity activity;

    public EditorPremiumCallbacks(MainEditorActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public final void onSelectPremium() {
        MainEditorActivity editor = this.activity;
        ActivityLauncher launcher = editor.premiumLauncher;
        int premiumDefaultCode = PremiumPlanActivity.defaultCode;
        launcher.launch(DialogCompanion.createIntent(editor, "select_tier_popup", null, 12));
    }

    @Override
    public final void onWatchAd() {
        MainEditorActivity editor = this.activity;
        ErrorAction errorAction = new ErrorAction(editor, 4);
        int stability = MainEditorActivity.stability;
        AdsManager adsManager = editor.getAdsManager();
        PremiumActionCallback callback = new PremiumActionCallback(
            7, 
            errorAction, 
            editor
        );

        adsManager.getClass();

        // When ads are not ready, no ad is shown and the callback runs at once with TRUE.
        if (!adsManager.isAdsReady()) {
            callback.invoke(Boolean.TRUE);
        } else {
            Lazy lst = adsManager.rewardedAdFallback;
            // If a rewarded ad is already loaded, it is shown. Otherwise a rewarded load is
            // started and an interstitial is shown in its place, with its result passed on to the
            // callback through AdCallbackAdapter.
            if (((RewardedAdManager)lst.getValue()).ad != null) {
                RewardedAdManager rewardedAdManager = (RewardedAdManager)lst.getValue();
                rewardedAdManager.showRewardedAd(editor, callback);
            } else {
                ((RewardedAdManager)lst.getValue()).loadRewardedAd();
                ((InterstitialManager)adsManager.interstitialAd.getValue()).show(
                    editor,
                    new AdCallbackAdapter(18, callback)
                );
            }
        }
    }
}
