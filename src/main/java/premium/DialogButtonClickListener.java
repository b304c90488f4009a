/*
 * Click handler for PremiumPlanSheet whose action depends on type. Type 0 only dismisses the
 * sheet. Every other value first sends a "premium_result" fragment result carrying
 * bundle_see_all_plan = true, then dismisses.
 */
package premium;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.FragmentResultSender;

import p3.BundleBuilder;

import kotlin.Pair;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumPlanSheet dialog;

    public DialogButtonClickListener(PremiumPlanSheet premiumPlanSheet, int i) {
        this.type = i;
        this.dialog = premiumPlanSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = PremiumPlanSheet.defaultValue;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return;
            default:
                int i2 = PremiumPlanSheet.defaultValue;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // Any type other than 0 lands here, not just 1. The result is sent before dismiss
                // is called.
                FragmentResultSender.sendFragmentResult(BundleBuilder.of(new Pair("bundle_see_all_plan", Boolean.TRUE)), "premium_result", this.dialog);
                this.dialog.dismiss();
                return;
        }
    }
}
