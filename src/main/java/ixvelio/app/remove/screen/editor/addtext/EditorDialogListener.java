/*
 * Routes color-picker callbacks to either the shadow color or the stroke color of the view model's
 * text state. The target is fixed once, when the listener is built from colorTarget. A picked
 * color is written straight into state, and a reset writes null. Done opens a color picker dialog
 * over the activity, with a ColorHexHandler built for the same target.
 */
package ixvelio.app.remove.screen.editor.addtext;

import androidx.fragment.app.FragmentManager;

import app.ui.widget.ColorPickerDialogCompanion;
import app.ui.widget.ColorPickerDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.addtext.input.TextColorCallbacks;

public final class EditorDialogListener implements TextColorCallbacks {
   // 0 edits the shadow color, any other value the stroke color
   public final int colorTarget;
   public final EditorTextInputActivity activity;

   public EditorDialogListener(EditorTextInputActivity activity, int colorTarget) {
      this.colorTarget = colorTarget;
      this.activity = activity;
   }

   /**
    * A null color throws before any write happens. The view model then replaces only the chosen
    * color field, leaving every other style property as it was.
    */
   @Override
   public final void onColorPicked(String color) {
      int colorTarget = this.colorTarget;
      EditorTextInputActivity activity = this.activity;
      switch(colorTarget) {
      case 0: {
         Intrinsics.checkNotNullParameter(color, "color");
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         activity.getViewModel().setShadowColor(color);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(color, "color");
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         activity.getViewModel().setStrokeColor(color);
         return;
      }
      }
   }

   /**
    * Both branches open the picker through the activity's support fragment manager, which is
    * checked for null first. The handler is built with 1 for target 0 and with 2 for any other
    * target, so the number follows colorTarget.
    */
   @Override
   public final void onDone() {
      int colorTarget = this.colorTarget;
      EditorTextInputActivity activity = this.activity;
      switch(colorTarget) {
      case 0: {
         ColorPickerDialogCompanion companion = ColorPickerDialogCompanion.INSTANCE;
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
         companion.show(supportFragmentManager, activity, new ColorHexHandler(activity, 1));
         return;
      }
      default: {
         ColorPickerDialogCompanion companion = ColorPickerDialogCompanion.INSTANCE;
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
         companion.show(supportFragmentManager, activity, new ColorHexHandler(activity, 2));
         return;
      }
      }
   }

   /**
    * Null stands for no stroke or shadow color. The shadow and stroke setters accept null, unlike
    * setTextColor. A null color counts as 0 in the state's hashCode.
    */
   @Override
   public final void onReset() {
      int colorTarget = this.colorTarget;
      EditorTextInputActivity activity = this.activity;
      switch(colorTarget) {
      case 0: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         activity.getViewModel().setShadowColor((String)null);
         return;
      }
      default: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         activity.getViewModel().setStrokeColor((String)null);
         return;
      }
      }
   }
}
