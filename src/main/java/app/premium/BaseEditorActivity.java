/*
 * Base for editor screens built on BaseDialogActivity. Subclasses supply the bottom bar, the view
 * model and the reset logic. This class starts an async bitmap load on creation, sets up the
 * bottom bar's title and callbacks, and hands back an edited image.
 */
package app.premium;

import android.net.Uri;
import android.os.Bundle;

import app.passport.ui2.StringUtilsKt;
import app.serialization.ActionsHelper;
import app.ui.widget.ColorPickerDialogCompanion;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import mb.BitmapLoader;

import kotlin.LazyThreadSafetyMode;

import ixvelio.app.remove.customview.EditorBottomBar;

public abstract class BaseEditorActivity extends BaseDialogActivity {
   public BaseEditorActivity() {
      super();
      LazyKt.lazy(LazyThreadSafetyMode.NONE, new base.ViewModelInitializer(this, null, 1));
   }

   public abstract EditorBottomBar getBottomBar();

   public abstract EditorViewModel getViewModel();

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BitmapLoader.loadAsync(this, new HomeTemplateTitleItemView(this, null));
   }

   public abstract void resetEditor();

   /**
    * If the launching intent carried a uri extra, the result goes on through
    * ColorPickerDialogCompanion.launchEditorWithSource. Otherwise it becomes this activity's
    * result with code -1 (RESULT_OK). Either way the activity then finishes.
    */
   public final void returnResult(Uri resultUri, String source) {
      Intrinsics.checkNotNullParameter(resultUri, "resultUri");
      Uri sourceUri = (Uri)this.getIntent().getParcelableExtra("uri");
      if (sourceUri != null) {
         ColorPickerDialogCompanion.launchEditorWithSource(this, sourceUri, source, isSampleImage, resultUri);
      } else {
         this.setResult(-1, ColorPickerDialogCompanion.createResultIntent(resultUri, source));
      }

      this.finish();
   }

   public final void setupBottomBar(EditorBottomBar bar, int titleRes) {
      Intrinsics.checkNotNull(bar);
      String title = this.getString(titleRes);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      // Line breaks in the title string become spaces, so a multi-line resource shows on one line.
      bar.setTitle(StringUtilsKt.replace(title, "\n", " "));
      bar.setCallbacks(new EditorBottomBarCallbacks(this, 0));
   }
}
