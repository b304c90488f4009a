/*
 * Click handler shared by the tutorial overlay's controls, where action picks one of four
 * behaviours on the activity. Each behaviour checks which tutorial page is visible through the
 * activity's tutorialBinding, or skips that check. It then writes a preference flag, sends an
 * analytics event, and either hides the overlay, moves to the brush page or selects an editor
 * tool. Most paths end by calling the optional onDone callback.
 */
package app.remove.state;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.ui.MaskMode;
import app.lifecycle.IxveLioPrefs;
import app.serialization.ActionsHelper;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import utils.BitmapUtils;

import http2.AppContextProvider;

import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;

import databinding.TutorialBinding;

public final class TutorialClickListener implements View.OnClickListener {
   /**
    * Values: 0 closes whichever page is showing. 1 moves from the auto AI page to the brush page,
    * or closes the overlay otherwise. 2 closes the overlay and selects the AUTO tool. Any other
    * value does the same as 2 with the MANUAL tool.
    */
   public final int action;
   public final RemoveObjectActivity activity;
   /**
    * Optional callback; when it is null, every call site skips it.
    */
   public final Function0 onDone;

   public TutorialClickListener(RemoveObjectActivity activity, Function0 onDone, int action) {
      this.action = action;
      this.activity = activity;
      this.onDone = onDone;
   }

   @Override
   public final void onClick(View view) {
      Boolean brushVisible = null;
      ConstraintLayout root = null;
      Function0 onDone = this.onDone;
      RemoveObjectActivity activity = this.activity;
      switch (this.action) {
      case 0: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         TutorialBinding binding = activity.tutorialBinding;
         View autoAiView;
         Boolean autoAiVisible;
         // Visibility 0 is View.VISIBLE. A missing binding or view gives null rather than false,
         // and the decision is left to ActionsHelper.isTrue.
         if (binding != null && (autoAiView = binding.autoAiView) != null) {
            autoAiVisible = autoAiView.getVisibility() == 0;
         } else {
            autoAiVisible = null;
         }

         // The auto AI page is checked first. When it is showing, the status bar is made
         // transparent, the overlay root is set to GONE (8) and SHOWN_AI_TUTORIAL is stored as
         // true.
         if (ActionsHelper.isTrue(autoAiVisible)) {
            Bundle bundle = new Bundle();
            Analytics.getInstance().client.zzy("TUTORIAL_VIEW_AUTO_AI_CLICK_DISMISS", bundle);
            BitmapUtils.applyStatusBarColor(activity, android.R.color.transparent, true);
            TutorialBinding tutorial = activity.tutorialBinding;
            if (tutorial != null) {
               root = tutorial.root;
            }

            if (root != null) {
               root.setVisibility(8);
            }

            IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "SHOWN_AI_TUTORIAL", true);
         } else {
            TutorialBinding tutorial = activity.tutorialBinding;
            View brushView;
            Boolean brushShown;
            if (tutorial != null && (brushView = tutorial.brushView) != null) {
               brushShown = brushView.getVisibility() == 0;
            } else {
               brushShown = null;
            }

            if (ActionsHelper.isTrue(brushShown)) {
               Bundle bundle = new Bundle();
               Analytics.getInstance().client.zzy("TUTORIAL_VIEW_BRUSH_CLICK_DISMISS", bundle);
               BitmapUtils.applyStatusBarColor(activity, android.R.color.transparent, true);
               TutorialBinding current = activity.tutorialBinding;
               if (current != null) {
                  root = current.root;
               }

               if (root != null) {
                  root.setVisibility(8);
               }

               IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "show_brush", true);
            } else {
               // When neither page is visible, only hideAiTutorial is called, and no preference or
               // analytics event is written.
               activity.hideAiTutorial();
            }
         }

         // onDone runs after every branch of this action, including the one where no page was
         // visible.
         if (onDone != null) {
            onDone.invoke();
         }
         return;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         TutorialBinding binding = activity.tutorialBinding;
         View autoAiView;
         Boolean autoAiVisible;
         if (binding != null && (autoAiView = binding.autoAiView) != null) {
            autoAiVisible = autoAiView.getVisibility() == 0;
         } else {
            autoAiVisible = null;
         }

         if (ActionsHelper.isTrue(autoAiVisible)) {
            // On the auto AI page, the preference is written before showBrushTutorial, and this
            // path returns without calling onDone.
            IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "SHOWN_AI_TUTORIAL", true);
            Bundle bundle = new Bundle();
            Analytics.getInstance().client.zzy("TUTORIAL_VIEW_AUTO_AI_CLICK_BUTTON", bundle);
            activity.showBrushTutorial();
         } else {
            TutorialBinding tutorial = activity.tutorialBinding;
            if (tutorial != null) {
               View brushView = tutorial.brushView;
               if (brushView != null) {
                  brushVisible = brushView.getVisibility() == 0;
               }
            }

            // On the brush page, or with no page visible, the overlay goes through hideAiTutorial
            // and onDone runs. Only the brush case writes show_brush and logs an event.
            if (ActionsHelper.isTrue(brushVisible)) {
               IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "show_brush", true);
               Bundle bundle = new Bundle();
               Analytics.getInstance().client.zzy("TUTORIAL_VIEW_BRUSH_CLICK_BUTTON", bundle);
               activity.hideAiTutorial();
               if (onDone != null) {
                  onDone.invoke();
               }
            } else {
               activity.hideAiTutorial();
               if (onDone != null) {
                  onDone.invoke();
               }
            }
         }
         return;
      }
      case 2: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Unlike action 0, this path does not check which page is visible. It closes the overlay,
         // stores SHOWN_AI_TUTORIAL and switches the editor panel to MaskMode.AUTO before calling
         // onDone.
         BitmapUtils.applyStatusBarColor(activity, android.R.color.transparent, true);
         TutorialBinding tutorial = activity.tutorialBinding;
         if (tutorial != null) {
            root = tutorial.root;
         }

         if (root != null) {
            root.setVisibility(8);
         }

         IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "SHOWN_AI_TUTORIAL", true);
         activity.getBinding().editorPanel.selectTool(MaskMode.AUTO);
         Bundle bundle = new Bundle();
         Analytics.getInstance().client.zzy("TUTORIAL_VIEW_AUTO_AI_CLICK_SPOTLIGHT", bundle);
         if (onDone != null) {
            onDone.invoke();
         }
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Same steps as action 2, but for the brush page: it stores show_brush instead and
         // selects MaskMode.MANUAL.
         BitmapUtils.applyStatusBarColor(activity, android.R.color.transparent, true);
         TutorialBinding tutorial = activity.tutorialBinding;
         if (tutorial != null) {
            root = tutorial.root;
         }

         if (root != null) {
            root.setVisibility(8);
         }

         IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "show_brush", true);
         activity.getBinding().editorPanel.selectTool(MaskMode.MANUAL);
         Bundle bundle = new Bundle();
         Analytics.getInstance().client.zzy("TUTORIAL_VIEW_BRUSH_CLICK_SPOTLIGHT", bundle);
         if (onDone != null) {
            onDone.invoke();
         }
         return;
      }
      }
   }
}
