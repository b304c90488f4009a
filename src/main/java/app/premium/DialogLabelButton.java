/*
 * Dialog button that picks its label by kind. Kind 0 gives the cancel label. Kinds 1, 2 and any
 * other value give the ok label, read through an AiArtActivity, AiHairActivity or
 * EnhanceImageActivity cast. The action for every kind just dismisses the dialog when it is not
 * null.
 */
package app.premium;

import android.app.Dialog;

import app.popup.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class DialogLabelButton implements DialogAction {
   // 0 is a cancel button, the other values are ok buttons of specific screens
   public final int kind;
   /**
    * For kinds 1, 2 and above, this must be an AiArtActivity, AiHairActivity or
    * EnhanceImageActivity respectively, or getLabel throws ClassCastException.
    */
   public final BaseDialogActivity $this_resolveErrorButtonLabels;

   public DialogLabelButton(BaseDialogActivity activity, int kind) {
      this.kind = kind;
      this.$this_resolveErrorButtonLabels = activity;
   }

   public final String getLabel() {
      switch(this.kind) {
      case 0:
         String cancelLabel = this.$this_resolveErrorButtonLabels.getString(R.string.common_cancel);
         Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(...)");
         return cancelLabel;
      case 1:
         String aiArtLabel = ((AiArtActivity)this.$this_resolveErrorButtonLabels).getString(R.string.common_ok);
         Intrinsics.checkNotNullExpressionValue(aiArtLabel, "getString(...)");
         return aiArtLabel;
      case 2:
         String aiHairLabel = ((AiHairActivity)this.$this_resolveErrorButtonLabels).getString(R.string.common_ok);
         Intrinsics.checkNotNullExpressionValue(aiHairLabel, "getString(...)");
         return aiHairLabel;
      // Any kind other than 0, 1 and 2, negative ones included, lands here, so the activity must
      // then be an EnhanceImageActivity.
      default:
         String enhanceLabel = ((EnhanceImageActivity)this.$this_resolveErrorButtonLabels).getString(R.string.common_ok);
         Intrinsics.checkNotNullExpressionValue(enhanceLabel, "getString(...)");
         return enhanceLabel;
      }
   }

   public final void onAction(Dialog dialog) {
      // All branches behave alike; a null dialog is ignored rather than dismissed.
      switch(this.kind) {
      case 0:
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      case 1:
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      case 2:
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      default:
         if (dialog != null) {
            dialog.dismiss();
         }
      }

   }
}
