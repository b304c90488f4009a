/*
 * Click listener for the two buttons of an ActionDialog, with one class serving both and index
 * choosing which stored action runs. Index 0 runs primaryAction and any other value runs
 * secondaryAction, each given the Dialog from getDialog(). A null action makes the click do
 * nothing, and the listener never dismisses the dialog itself.
 */
package app.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClick implements View.OnClickListener {
    /**
     * 0 selects the primary action; every other value selects the secondary one.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ ActionDialog owner;

    public DialogActionClick(ActionDialog actionDialog, int index) {
        this.index = index;
        this.owner = actionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ActionDialog actionDialog = this.owner;
                int i = ActionDialog.ID;
                Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                DialogAction dialogAction = actionDialog.primaryAction;
                if (dialogAction != null) {
                    dialogAction.onAction(actionDialog.getDialog());
                    return;
                }
                return;
            default:
                ActionDialog actionDialog2 = this.owner;
                int i2 = ActionDialog.ID;
                Intrinsics.checkNotNullParameter(actionDialog2, "this$0");
                DialogAction dialogAction2 = actionDialog2.secondaryAction;
                if (dialogAction2 != null) {
                    dialogAction2.onAction(actionDialog2.getDialog());
                    return;
                }
                return;
        }
    }
}
