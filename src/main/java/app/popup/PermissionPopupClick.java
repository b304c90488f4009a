/*
 * Click listener for the cancel and go-to-settings buttons of CenterDialogFragment2; index 0 is
 * cancel and any other value is go-settings. Both send their event name with an empty Bundle to
 * a_2.a().a.zzy and then dismiss. Only the settings branch calls the fragment's optional callback,
 * after dismiss, so the click only closes the dialog when getCallback() returns null.
 */
package app.popup;

import android.os.Bundle;
import android.view.View;

import bf.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionPopupClick implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ CenterDialogFragment2 owner;

    public PermissionPopupClick(CenterDialogFragment2 centerDialogFragment, int index) {
        this.index = index;
        this.owner = centerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CenterDialogFragment2 centerDialogFragment2 = this.owner;
                int i = CenterDialogFragment2.NO_VALUE;
                Intrinsics.checkNotNullParameter(centerDialogFragment2, "this$0");
                Bundle bundle = new Bundle();
                a_2.a().a.zzy("POPUP_PERMISSION_CLICK_CANCEL", bundle);
                // Cancel only closes and never calls the callback.
                centerDialogFragment2.dismiss();
                return;
            default:
                CenterDialogFragment2 centerDialogFragment22 = this.owner;
                int i2 = CenterDialogFragment2.NO_VALUE;
                Intrinsics.checkNotNullParameter(centerDialogFragment22, "this$0");
                Bundle bundle2 = new Bundle();
                a_2.a().a.zzy("POPUP_PERMISSION_CLICK_GO_SETTING", bundle2);
                centerDialogFragment22.dismiss();
                // The callback is read through the getter at click time, after dismiss, not when
                // the listener is built.
                Function0 function0 = centerDialogFragment22.getCallback();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
