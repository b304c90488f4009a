/*
 * One-shot layout listener that refreshes the brush bitmap of a RemoveBackgroundEditorView after a
 * layout pass, then unregisters itself so later layouts do not trigger it again. The mode decides
 * which view it detaches from and whether detaching comes before or after the sync.
 */
package app.imageedit;

import android.view.View;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;

public final class EditorLayoutChangeListener implements View.OnLayoutChangeListener {
   public final int mode;
   public final RemoveBackgroundEditorView editorView;

   public EditorLayoutChangeListener(RemoveBackgroundEditorView editorView, int mode) {
      this.mode = mode;
      this.editorView = editorView;
   }

   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int mode = this.mode;
      RemoveBackgroundEditorView editorView = this.editorView;
      switch (mode) {
         // Mode 0 syncs first, then detaches from the editor's brush view rather than from the
         // view that reported the change.
         case 0:
            RemoveBackgroundEditorView.syncBrushBitmap(editorView);
            ((BrushImageView) editorView.binding.brushView).removeOnLayoutChangeListener(this);
            break;
         // Any other mode detaches from the reporting view before syncing.
         default:
            view.removeOnLayoutChangeListener(this);
            RemoveBackgroundEditorView.syncBrushBitmap(editorView);
      }

   }
}
