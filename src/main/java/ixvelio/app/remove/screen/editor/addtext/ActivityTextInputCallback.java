/*
 * Implements the empty TextInputCallback by holding a reference to the text input activity.
 */
package ixvelio.app.remove.screen.editor.addtext;

public final class ActivityTextInputCallback implements TextInputCallback {
   public final EditorTextInputActivity activity;

   public ActivityTextInputCallback(EditorTextInputActivity activity) {
      this.activity = activity;
   }
}
