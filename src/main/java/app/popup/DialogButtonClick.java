/*
 * Click listener shared by the cancel and confirm buttons of a CenterDialogFragment, with index
 * choosing the branch. Both branches dismiss the fragment and call an optional callback, but in
 * opposite order. Cancel (index 0) calls onCancel before dismiss. Confirm (any other index)
 * dismisses first and then calls onConfirm.
 */
package app.popup;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClick implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ CenterDialogFragment owner;

    public DialogButtonClick(CenterDialogFragment centerDialogFragment, int index) {
        this.index = index;
        this.owner = centerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CenterDialogFragment centerDialogFragment = this.owner;
                int i = CenterDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(centerDialogFragment, "this$0");
                Function0 onCancel = centerDialogFragment.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                // Dismiss runs even when onCancel is null, so the cancel button always closes the
                // dialog.
                centerDialogFragment.dismiss();
                return;
            default:
                CenterDialogFragment centerDialogFragment2 = this.owner;
                int i2 = CenterDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(centerDialogFragment2, "this$0");
                // Dismissing before onConfirm means the callback runs after dismissal has already
                // been requested.
                centerDialogFragment2.dismiss();
                Function0 onConfirm = centerDialogFragment2.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                    return;
                }
                return;
        }
    }
}
