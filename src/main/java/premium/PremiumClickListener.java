/*
 * Click handler for VelvaVelPremiumSheet chosen by type. Type 0 dismisses the sheet. Type 1 logs
 * an analytics event and opens the terms and policy URL. Any other value launches
 * LoadPurchasesSuspend for the sheet's PremiumViewModel.
 */
package premium;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.i1_2;

import analytics.Analytics;

import ev.AppLogger;

import gk.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

import app.ui.widget.ColorPickerDialogCompanion;

public final class PremiumClickListener implements View.OnClickListener {
    public final int type;
    public final VelvaVelPremiumSheet fragment;

    public PremiumClickListener(VelvaVelPremiumSheet velvaVelPremiumSheet, int i) {
        this.type = i;
        this.fragment = velvaVelPremiumSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VelvaVelPremiumSheet velvaVelPremiumSheet = this.fragment;
        switch (i) {
            case 0:
                ColorPickerDialogCompanion companion = ColorPickerDialogCompanion.INSTANCE;
                Intrinsics.checkNotNullParameter(velvaVelPremiumSheet, "this$0");
                velvaVelPremiumSheet.dismiss();
                return;
            case 1:
                ColorPickerDialogCompanion companion2 = ColorPickerDialogCompanion.INSTANCE;
                Intrinsics.checkNotNullParameter(velvaVelPremiumSheet, "this$0");
                Bundle bundle = new Bundle();
                // The event is logged with an empty Bundle before the intent is built, so it is
                // recorded even if no app can open the link.
                Analytics.getInstance().analytics.zzy("PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", bundle);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(velvaVelPremiumSheet.getString(R.string.terms_and_policy_url)));
                // Any exception from startActivity, such as having no activity that handles
                // ACTION_VIEW for the URL, is logged through AppLogger instead of escaping the
                // click.
                try {
                    velvaVelPremiumSheet.startActivity(intent);
                    return;
                } catch (Exception exception) {
                    AppLogger.INSTANCE.logException(exception);
                    return;
                }
            default:
                ColorPickerDialogCompanion companion3 = ColorPickerDialogCompanion.INSTANCE;
                Intrinsics.checkNotNullParameter(velvaVelPremiumSheet, "this$0");
                PremiumViewModel viewModel = velvaVelPremiumSheet.getViewModel();
                viewModel.getClass();
                // The click returns at once; the loading runs in the coroutine started by
                // CoroutineLauncher.launch.
                CoroutineLauncher.launch(i1_2.f(viewModel), null, null, new LoadPurchasesSuspend(viewModel, null), 3);
                return;
        }
    }
}
