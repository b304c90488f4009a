/*
 * Dialog button whose label comes from a string resource and whose action depends on the error
 * kind it was built for.
 */
package app.premium;

import android.app.Dialog;

import app.popup.DialogAction;
import app.ui.state.ErrorKind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonAction implements DialogAction {
   public final BaseDialogActivity activity;
   public final int labelRes;
   public final ErrorKind errorKind;
   /**
    * Optional; it receives the dialog only for API and NETWORK errors.
    */
   public final Function1 onDismiss;

   public DialogButtonAction(BaseDialogActivity activity, int labelRes, ErrorKind errorKind, Function1 onDismiss) {
      super();
      this.activity = activity;
      this.labelRes = labelRes;
      this.errorKind = errorKind;
      this.onDismiss = onDismiss;
   }

   public final String getLabel() {
      String label = this.activity.getString(this.labelRes);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      return label;
   }

   public final void onAction(Dialog dialog) {
      ErrorKind kind = ErrorKind.API;
      kind = this.errorKind;
      // API and NETWORK errors hand the dialog to onDismiss, if one was given. SERVER_OUTAGE
      // closes the whole activity. Any other kind just dismisses the dialog when it is not null.
      if (kind != ErrorKind.API && kind != ErrorKind.NETWORK) {
         if (kind == ErrorKind.SERVER_OUTAGE) {
            this.activity.finish();
         } else if (dialog != null) {
            dialog.dismiss();
         }
      } else {
         Function1 callback = this.onDismiss;
         if (callback != null) {
            callback.invoke(dialog);
         }
      }

   }
}
