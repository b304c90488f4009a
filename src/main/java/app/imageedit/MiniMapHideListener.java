/*
 * One-shot layout listener that hides a MiniMapImageView once the view it is attached to has laid
 * out. Mode 0 and every other mode do the same two steps: unregister from the reporting view, then
 * set the mini map to GONE (8), which also frees its layout space.
 */
package app.imageedit;

import android.view.View;
import ixvelio.app.remove.customview.MiniMapImageView;

public final class MiniMapHideListener implements View.OnLayoutChangeListener {
   public final int mode;
   public final MiniMapImageView miniMap;

   public MiniMapHideListener(MiniMapImageView miniMap, int mode) {
      this.mode = mode;
      this.miniMap = miniMap;
   }

   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int mode = this.mode;
      MiniMapImageView miniMap = this.miniMap;
      switch (mode) {
         case 0:
            view.removeOnLayoutChangeListener(this);
            miniMap.setVisibility(8);
            break;
         default:
            view.removeOnLayoutChangeListener(this);
            miniMap.setVisibility(8);
      }

   }
}
