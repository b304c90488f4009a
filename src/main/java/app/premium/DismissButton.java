/*
 * Dialog button labelled from a string resource; pressing it dismisses the dialog, and a null
 * dialog is ignored. It also implements ToolbarTarget.
 */
package app.premium;

import android.app.Dialog;

import app.editor.ui.ToolbarTarget;
import app.popup.DialogAction;

import kotlin.jvm.internal.Intrinsics;

public final class DismissButton implements DialogAction, ToolbarTarget {
   public final BaseDialogActivity activity;
   public final int labelRes;

   public DismissButton(BaseDialogActivity activity, int labelRes) {
      super();
      this.activity = activity;
      this.labelRes = labelRes;
   }

   public String getLabel() {
      // getString throws Resources.NotFoundException if labelRes is not a valid string resource.
      String label = this.activity.getString(this.labelRes);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      return label;
   }

   public void onAction(Dialog dialog) {
      if (dialog != null) {
         dialog.dismiss();
      }

   }
}
