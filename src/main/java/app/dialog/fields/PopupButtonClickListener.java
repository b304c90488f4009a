package app.dialog.fields;

import android.view.View;

import functions.BooleanCallback;

import app.premium.OptionalLabelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.ui.state.ErrorState;

/**
 * Shared click handler; kind 0 serves the primary button, any other value the secondary.
 */
public final class PopupButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmationDialog owner;

    public PopupButtonClickListener(ConfirmationDialog confirmationDialog, int i) {
        this.kind = i;
        this.owner = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ConfirmationDialog dialogFragment = this.owner;
        switch (i) {
            case 0: {
                int i2 = ConfirmationDialog.stable;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The dialog is dismissed before the listener runs, so callbacks see it already
                // closing.
                dialogFragment.dismiss();
                LutSelection lutSelection = dialogFragment.primaryListener;
                if (lutSelection != null) {
                    dialogFragment.getDialog();
                    OptionalLabelProvider provider = (OptionalLabelProvider) lutSelection;
                    int providerKind = provider.kind;
                    ErrorState state = provider.state;
                    BooleanCallback callback = provider.callback;
                    switch (providerKind) {
                        // Provider kind 0 calls its callback without a null check, so that kind
                        // must carry one.
                        case 0:
                            callback.invoke(state);
                            break;
                        // Other provider kinds tolerate a missing callback and then do nothing.
                        default:
                            if (callback != null) {
                                callback.invoke(state);
                            }
                            break;
                    }
                }
                return;
            }
            default: {
                int i3 = ConfirmationDialog.stable;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Same order as the primary path: dismiss, then notify.
                dialogFragment.dismiss();
                LutSelection lutSelection2 = dialogFragment.secondaryListener;
                if (lutSelection2 != null) {
                    dialogFragment.getDialog();
                    OptionalLabelProvider provider2 = (OptionalLabelProvider) lutSelection2;
                    int providerKind2 = provider2.kind;
                    ErrorState state2 = provider2.state;
                    BooleanCallback callback2 = provider2.callback;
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
