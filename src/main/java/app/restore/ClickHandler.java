/*
 * Click listener whose action number decides what a tap does on the restoration screen. Action 0
 * forwards to the view model's onActionClick. Actions 1 and 2 switch the view model to the IMAGE
 * or VIDEO tab and pass an event name with an empty Bundle to bf.a_2.a().a.zzy. Any other value
 * calls the activity's onBackPressed.
 */
package app.restore;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.restore.RestorationActivity;

public final class ClickHandler implements View.OnClickListener {
   public final int action;
   public final RestorationActivity activity;

   public ClickHandler(RestorationActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      RestorationActivity activity = this.activity;
      switch (action) {
      case 0: {
         int stable = RestorationActivity.stable;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().onActionClick();
         return;
      }
      case 1: {
         int stable = RestorationActivity.stable;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().selectTab(RestorationTab.IMAGE);
         Bundle bundle = new Bundle();
         bf.a_2.a().a.zzy("RESTORATION_SWITCH_IMAGE", bundle);
         return;
      }
      case 2: {
         int stable = RestorationActivity.stable;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().selectTab(RestorationTab.VIDEO);
         Bundle bundle = new Bundle();
         bf.a_2.a().a.zzy("RESTORATION_SWITCH_VIDEO", bundle);
         return;
      }
      // Every value other than 0, 1 and 2, negatives included, ends up here, so a new action needs
      // its own case above or it will behave as back.
      default: {
         int stable = RestorationActivity.stable;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.onBackPressed();
         return;
      }
      }
   }
}
