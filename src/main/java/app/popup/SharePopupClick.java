/*
 * Click listener for ShareDialogFragment with three branches picked by index: 0 closes, 1 shares,
 * and any other value only sends the close event. The share branch opens the system chooser with a
 * plain-text message built from the popup_sharing_message string and a link argument. It then
 * sends its event, stores submitted_sharing as true and dismisses.
 */
package app.popup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lifecycle.IxveLioPrefs;

import bf.a_2;

import http2.AppContextProvider;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;

public final class SharePopupClick implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ ShareDialogFragment owner;

    public SharePopupClick(ShareDialogFragment shareDialogFragment, int index) {
        this.index = index;
        this.owner = shareDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ShareDialogFragment shareDialogFragment = this.owner;
                int i = ShareDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(shareDialogFragment, "this$0");
                Bundle bundle = new Bundle();
                a_2.a().a.zzy("POPUP_SHARE_APP_CLICK_CLOSE", bundle);
                shareDialogFragment.dismiss();
                return;
            case 1:
                ShareDialogFragment shareDialogFragment2 = this.owner;
                int i2 = ShareDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(shareDialogFragment2, "this$0");
                // ACTION_SEND carries EXTRA_TEXT with type text/plain and is wrapped in
                // createChooser with a null title, so the user picks the target app.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareDialogFragment2.getString(R.string.popup_sharing_message, "https://app.example/link"));
                intent.setType("text/plain");
                shareDialogFragment2.startActivity(Intent.createChooser(intent, null));
                Bundle bundle2 = new Bundle();
                a_2.a().a.zzy("POPUP_SHARE_APP_CLICK_SHARE", bundle2);
                IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
                // The flag is set as soon as the chooser is started, whether or not the user
                // completes a share.
                IxveLioPrefs.putBooleanPref(AppContextProvider.getContext(), "submitted_sharing", true);
                // State-loss-tolerant dismiss, unlike the plain dismiss in case 0.
                shareDialogFragment2.dismissAllowingStateLoss();
                return;
            default:
                ShareDialogFragment onCancelClickListener = this.owner;
                int i3 = ShareDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(onCancelClickListener, "this$0");
                Bundle bundle3 = new Bundle();
                // This branch neither dismisses nor stores any flag.
                a_2.a().a.zzy("POPUP_SHARE_APP_CLICK_CLOSE", bundle3);
                return;
        }
    }
}
