/*
 * Handles a click on one of the two choices of UpdatePermissionBottomSheet. It sends a fragment
 * result under the key "update_permission" carrying "selected_option", then closes the sheet.
 * Option 0 sends 0, and any other option value sends 1.
 */
package ixvelio.app.remove.screen.picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.fragment.FragmentResultSender;

import app.ui.BaseBottomSheetDialogFragment;

import kotlin.Pair;

public final class OptionClickListener implements View.OnClickListener {
    public final int option;

    public final BaseBottomSheetDialogFragment owner;

    public OptionClickListener(UpdatePermissionBottomSheet updatePermissionBottomSheet, int i) {
        this.option = i;
        this.owner = updatePermissionBottomSheet;
    }

    public final void onClick(View view) {
        int i = this.option;
        BaseBottomSheetDialogFragment owner = this.owner;
        // The option fixed at construction picks the branch, so a listener built with 5 takes the
        // default branch and reports 1.
        switch (i) {
            case 0: {
                int defaultValue = UpdatePermissionBottomSheet.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Pair[] pairs = new Pair[1];
                Integer selectedValue = 0;
                pairs[0] = new Pair("selected_option", selectedValue);
                FragmentResultSender.send(p3.b_2.T(pairs), "update_permission", owner);
                // The sheet is dismissed only after the result has been sent; the state-loss
                // variant does not fail if the sheet's state was already saved.
                owner.dismissAllowingStateLoss();
                return;
            }
            default: {
                int defaultValue = UpdatePermissionBottomSheet.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Pair[] pairs2 = new Pair[1];
                Integer selectedValue2 = 1;
                pairs2[0] = new Pair("selected_option", selectedValue2);
                FragmentResultSender.send(p3.b_2.T(pairs2), "update_permission", owner);
                owner.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
