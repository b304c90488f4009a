/*
 * Resolves a button label from an ErrorState. Kind 0 reads its close text resource and any other
 * kind its retry text resource. A missing resource id gives an empty string.
 */
package app.premium;

import app.dialog.fields.LabelProvider;
import app.ui.state.ErrorState;

import kotlin.jvm.functions.Function1;

public final class OptionalLabelProvider implements LabelProvider {
   // 0 resolves the close label, any other value the retry label
   public final int kind;
   public final ErrorState $source;
   public final BaseDialogActivity $this_resolveErrorButtonLabels;
   public final Function1 $onDismiss;

   public OptionalLabelProvider(ErrorState source, BaseDialogActivity activity, Function1 onDismiss, int kind) {
      this.kind = kind;
      this.$source = source;
      this.$this_resolveErrorButtonLabels = activity;
      this.$onDismiss = onDismiss;
   }

   public final String resolveLabel() {
      switch(this.kind) {
      case 0:
         String closeLabel = null;
         // The text is a nullable resource id. A null id yields an empty string without a lookup;
         // a present id resolves through getString.
         Number closeText = this.$source.getCloseText();
         if (closeText != null) {
            closeLabel = this.$this_resolveErrorButtonLabels.getString(closeText.intValue());
         }

         String closeResult = closeLabel;
         if (closeLabel == null) {
            closeResult = "";
         }

         return closeResult;
      // Any kind other than 0, negative ones included, resolves the retry label.
      default:
         String retryLabel = null;
         Number retryText = this.$source.getRetryText();
         if (retryText != null) {
            retryLabel = this.$this_resolveErrorButtonLabels.getString(retryText.intValue());
         }

         String retryResult = retryLabel;
         if (retryLabel == null) {
            retryResult = "";
         }

         return retryResult;
      }
   }
}
