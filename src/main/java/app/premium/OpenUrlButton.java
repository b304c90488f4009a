/*
 * Dialog button that opens a URL with an ACTION_VIEW intent. Kind 0 labels it as the forced-update
 * button and any other kind as the optional-update button. Both kinds do the same thing when
 * pressed.
 */
package app.premium;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.popup.DialogAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class OpenUrlButton implements DialogAction {
   // 0 is the forced update button, any other value the optional update button
   public final int kind;
   public final BaseDialogActivity $this_resolveErrorButtonLabels;
   /**
    * Opened as given in both kinds; nothing checks that it is a web address.
    */
   public final String $url;

   public OpenUrlButton(BaseDialogActivity activity, String url, int kind) {
      this.kind = kind;
      this.$this_resolveErrorButtonLabels = activity;
      this.$url = url;
   }

   public final String getLabel() {
      switch(this.kind) {
      case 0:
         String forceUpdateLabel = this.$this_resolveErrorButtonLabels.getString(R.string.popup_force_update_btn_update);
         Intrinsics.checkNotNullExpressionValue(forceUpdateLabel, "getString(...)");
         return forceUpdateLabel;
      default:
         String updateLabel = this.$this_resolveErrorButtonLabels.getString(R.string.popup_update_available_btn_update);
         Intrinsics.checkNotNullExpressionValue(updateLabel, "getString(...)");
         return updateLabel;
      }
   }

   /**
    * The dialog is not dismissed here. startActivity throws ActivityNotFoundException when no
    * installed app handles the view intent.
    */
   public final void onAction(Dialog dialog) {
      switch(this.kind) {
      case 0:
         BaseDialogActivity forceActivity = this.$this_resolveErrorButtonLabels;
         String forceUrl = this.$url;
         Intent forceIntent = new Intent("android.intent.action.VIEW", Uri.parse(forceUrl));
         forceActivity.startActivity(forceIntent);
         break;
      default:
         BaseDialogActivity activity = this.$this_resolveErrorButtonLabels;
         String url = this.$url;
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
         activity.startActivity(intent);
      }

   }
}
