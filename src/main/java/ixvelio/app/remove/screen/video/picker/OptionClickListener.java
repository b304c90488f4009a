/*
 * Click handler for one option row in an UpdatePermissionBottomSheet. It sends the chosen index
 * back as a fragment result and then closes the sheet. Each row gets its own listener built with
 * its position, so one class serves several rows.
 */
package ixvelio.app.remove.screen.video.picker;

import android.view.View;

import androidx.core.os.BundleKt;

import app.fragment.FragmentResultSender;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int position;
    public final UpdatePermissionBottomSheet dialog;

    public OptionClickListener(UpdatePermissionBottomSheet updatePermissionBottomSheet, int position) {
        this.position = position;
        this.dialog = updatePermissionBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        UpdatePermissionBottomSheet dialog = this.dialog;
        // Reports the chosen option index to the caller, then closes the sheet
        switch (position) {
            case 0: {
                int classInit = UpdatePermissionBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                PermissionOption[] options = PermissionOption.values();
                Pair[] pairs = new Pair[1];
                Integer selectedOption = 0;
                pairs[0] = new Pair("selected_option", selectedOption);
                // The result goes out under "update_permission", with the index stored as
                // "selected_option". It is sent before dismissing, and dismissAllowingStateLoss
                // closes the sheet even if the host has already saved its state.
                FragmentResultSender.send(BundleKt.bundleOf(pairs), "update_permission", dialog);
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                int classInit = UpdatePermissionBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                PermissionOption[] options = PermissionOption.values();
                Pair[] pairs = new Pair[1];
                Integer selectedOption = 1;
                pairs[0] = new Pair("selected_option", selectedOption);
                FragmentResultSender.send(BundleKt.bundleOf(pairs), "update_permission", dialog);
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
