/*
 * Click listener for the three buttons of RemoveWatermarkBottomSheet, selected by index: 0 closes
 * the sheet, 1 opens the premium plan screen, and any other value offers an interstitial ad. Each
 * branch hands an event name with an empty Bundle to a_2.a().a.zzy. In the ad branch a
 * SheetCallback is the single completion path, whether or not an ad is shown.
 */
package app.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads2.AdsManager;
import ads2.InterstitialManager;

import app.navigation.DialogCompanion;

import bf.a_2;

import com.facebook.ads.internal.bench.strings.ZXVvuoH;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class LogoRemoveClick implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ RemoveWatermarkBottomSheet owner;

    public LogoRemoveClick(RemoveWatermarkBottomSheet removeWatermarkBottomSheet, int index) {
        this.index = index;
        this.owner = removeWatermarkBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                RemoveWatermarkBottomSheet removeWatermarkBottomSheet = this.owner;
                int i = RemoveWatermarkBottomSheet.DEFAULT;
                Intrinsics.checkNotNullParameter(removeWatermarkBottomSheet, "this$0");
                // Dismiss happens before the close event is sent, and the bundle carries no
                // parameters.
                removeWatermarkBottomSheet.dismissAllowingStateLoss();
                Bundle bundle = new Bundle();
                a_2.a().a.zzy("LOGO_REMOVE_POPUP_CLICK_CLOSE", bundle);
                return;
            case 1:
                RemoveWatermarkBottomSheet removeWatermarkBottomSheet2 = this.owner;
                int i2 = RemoveWatermarkBottomSheet.DEFAULT;
                Intrinsics.checkNotNullParameter(removeWatermarkBottomSheet2, "this$0");
                int m = PremiumPlanActivity.ID;
                Context context = removeWatermarkBottomSheet2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Source tag remove_watermark_popup goes with the intent; then the event is sent
                // and the sheet is dismissed, in that order.
                removeWatermarkBottomSheet2.startActivity(DialogCompanion.createIntent(context, "remove_watermark_popup", null, 12));
                Bundle bundle2 = new Bundle();
                a_2.a().a.zzy("LOGO_REMOVE_POPUPCLICK_PRO", bundle2);
                removeWatermarkBottomSheet2.dismissAllowingStateLoss();
                return;
            default:
                RemoveWatermarkBottomSheet removeWatermarkBottomSheet3 = this.owner;
                int i3 = RemoveWatermarkBottomSheet.DEFAULT;
                Intrinsics.checkNotNullParameter(removeWatermarkBottomSheet3, "this$0");
                // Unlike cases 0 and 1, this branch leaves the sheet open.
                Bundle bundle3 = new Bundle();
                // Event name comes from a string constant held on ZXVvuoH.
                a_2.a().a.zzy(ZXVvuoH.nfyYVczhDXIbErs, bundle3);
                // getService() is cast to AdsManager here; any other type would throw
                // ClassCastException.
                AdsManager adsManager = (AdsManager) removeWatermarkBottomSheet3.getService();
                FragmentActivity requireActivity = removeWatermarkBottomSheet3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                SheetCallback sheetCallback = new SheetCallback(removeWatermarkBottomSheet3, 1);
                // When ready, the interstitialAdLate manager shows the ad and reports to
                // sheetCallback. When not ready, sheetCallback gets TRUE at once, so the callback
                // runs on both paths.
                if (adsManager.isAdsReady()) {
                    ((InterstitialManager) adsManager.interstitialAdLate.getValue()).showAd(requireActivity, sheetCallback);
                    return;
                } else {
                    sheetCallback.invoke(Boolean.TRUE);
                    return;
                }
        }
    }
}
