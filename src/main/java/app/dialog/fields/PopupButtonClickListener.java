/*
 * Click listener for an error dialog's two buttons: kind 0 runs the primary action and any other
 * kind runs the secondary one. In both cases the dialog is dismissed first. The chosen action, if
 * set, is then treated as an OptionalLabelProvider, and its $onDismiss callback is called with its
 * $source state.
 */
package app.dialog.fields;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.premium.OptionalLabelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.ui.state.ErrorState;

public final class PopupButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ErrorDialogFragment owner;

    public PopupButtonClickListener(ErrorDialogFragment confirmationDialog, int i) {
        this.kind = i;
        this.owner = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ErrorDialogFragment dialogFragment = this.owner;
        switch (i) {
            case 0: {
                int i2 = ErrorDialogFragment.stable;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Dismissal comes before the action, so the dialog closes even when no action is
                // set or the callback throws.
                dialogFragment.dismiss();
                LabelProvider lutSelection = dialogFragment.primaryAction;
                if (lutSelection != null) {
                    dialogFragment.getDialog();
                    // Any other LabelProvider implementation makes this cast throw
                    // ClassCastException.
                    OptionalLabelProvider provider = (OptionalLabelProvider) lutSelection;
                    int providerKind = provider.kind;
                    ErrorState state = provider.$source;
                    Function1 callback = provider.$onDismiss;
                    // Provider kind 0 calls the callback with no null check, so a null callback
                    // there throws NullPointerException; every other kind skips a null callback.
                    switch (providerKind) {
                        case 0:
                            callback.invoke(state);
                            break;
                        default:
                            if (callback != null) {
                                callback.invoke(state);
                            }
                            break;
                    }
                }
                return;
            }
            // Every kind other than 0 lands here, not only kind 1, and uses secondaryAction in the
            // same way.
            default: {
                int i3 = ErrorDialogFragment.stable;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                LabelProvider lutSelection2 = dialogFragment.secondaryAction;
                if (lutSelection2 != null) {
                    dialogFragment.getDialog();
                    OptionalLabelProvider provider2 = (OptionalLabelProvider) lutSelection2;
                    int providerKind2 = provider2.kind;
                    ErrorState state2 = provider2.$source;
                    Function1 callback2 = provider2.$onDismiss;
                    switch (providerKind2) {
                        case 0:
                            callback2.invoke(state2);
                            break;
                        default:
                            if (callback2 != null) {
                                callback2.invoke(state2);
                            }
                            break;
                    }
                }
                return;
            }
        }
    }
}
