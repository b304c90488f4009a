/*
 * One click listener class serves several buttons of a SaveFinishDialog, chosen by the action code
 * given at construction. Code 0 dismisses and runs the cancel callback, 1 runs the save callback,
 * 2 the share callback, 3 opens the premium screen, and any other code runs the back callback.
 * Each callback is optional and skipped when null.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import strings.pool.StringPool;
import app.navigation.DialogCompanion;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class DialogClickListener implements View.OnClickListener
{
    public final int action;
    public final SaveFinishDialog dialog;

    public DialogClickListener(SaveFinishDialog premiumDialog, int action)
    {
        this.action = action;
        this.dialog = premiumDialog;
    }

    @Override
    public final void onClick(View v)
    {
        SaveFinishDialog dialogRef = dialog;
        switch (action)
        {
            case 0:
                Intrinsics.checkNotNullParameter(dialogRef, "this$0");
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dialogRef.dismiss();
                Function0 onDismissed = dialogRef.getOnCancelCallback();
                if (onDismissed != null)
                    onDismissed.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialogRef, "this$0");
                Function0 primaryCallback = dialogRef.getOnSaveCallback();
                if (primaryCallback != null)
                    primaryCallback.invoke();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dialogRef, "this$0");
                Function0 secondaryCallback = dialogRef.getOnShareCallback();
                if (secondaryCallback != null)
                {
                    secondaryCallback.invoke();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(dialogRef, "this$0");
                int planCode = PremiumPlanActivity.defaultCode;
                // requireContext throws when the dialog has no context attached.
                Context context = dialogRef.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The premium screen is started from the dialog, and the dialog itself stays open.
                dialogRef.startActivity(DialogCompanion.createIntent(
                        context,
                        StringPool.premiumSource,
                        null,
                        12
                ));
                break;
            // Every code outside 0 to 3, negatives included, ends up here.
            default:
                Intrinsics.checkNotNullParameter(dialogRef, "this$0");
                Function0 tertiaryCallback = dialogRef.getOnBackCallback();
                if (tertiaryCallback != null)
                    tertiaryCallback.invoke();
                break;
        }
    }
}
