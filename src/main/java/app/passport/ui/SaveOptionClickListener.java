/*
 * Click handler for NorviTraDialog buttons, with $r8$classId choosing the action. Value 0 logs a
 * close event and dismisses. Any other value sends the selected tier back as a fragment result,
 * logs a save event and dismisses allowing state loss.
 */
package app.passport.ui;

import android.os.Bundle;
import android.view.View;

import analytics.Analytics;
import bundles.BundleBuilder;
import kotlin.Pair;
import app.bridge.FragmentResultSender;
import support.Checks;

public final class SaveOptionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final NorviTraDialog f$0;

    public SaveOptionClickListener(NorviTraDialog norviTraDialog, int classId) {
        this.$r8$classId = classId;
        this.f$0 = norviTraDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        NorviTraDialog norviTraDialog = this.f$0;
        switch (i) {
            case 0:
                int i2 = NorviTraDialog.$r8$clinit;
                Checks.checkParameter(norviTraDialog, "this$0");
                Bundle bundle = new Bundle();
                Analytics.get().tracker.logEvent("PASSPORT_MAKER_SAVE_OPTION_CLICK_CLOSE", bundle);
                // This is a plain dismiss, unlike the save path below.
                norviTraDialog.dismiss();
                return;
            default:
                int i3 = NorviTraDialog.$r8$clinit;
                Checks.checkParameter(norviTraDialog, "this$0");
                Pair[] pairArr = new Pair[1];
                // The result carries the PassportTier ordinal under save_option, read from the
                // view model's current state at click time. Reordering PassportTier changes the
                // number the receiver gets; for example, a tier at position 1 sends 1.
                pairArr[0] = new Pair("save_option", Integer.valueOf(((PassportUiState) norviTraDialog.getViewModel().uiState.getValue()).selectedOption.ordinal()));
                FragmentResultSender.sendResult(BundleBuilder.fromPairs(pairArr), "save_option", norviTraDialog);
                Bundle bundle2 = new Bundle();
                Analytics.get().tracker.logEvent("PASSPORT_MAKER_SAVE_OPTION_CLICK_SAVE", bundle2);
                norviTraDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
