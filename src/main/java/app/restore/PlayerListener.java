package app.restore;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import app.dispatch.v0_2;

import ev.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.PlaybackException;

public final class PlayerListener implements v0_2 {
   public final AnimeVideoResultFragment viewOwner;

   public PlayerListener(AnimeVideoResultFragment viewOwner) {
      this.viewOwner = viewOwner;
   }

   @Override
   public final void I(boolean enabled) {
      AnimeVideoResultFragment owner = this.viewOwner;
      if (enabled) {
         LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
         // PlayerPauseCoroutine is scheduled with launchWhenStarted on the object that fb.d_2.x
         // returns for the view's lifecycle owner, not for the fragment's own lifecycle.
         fb.d_2.x(viewLifecycleOwner).launchWhenStarted((s, c) -> new PlayerPauseCoroutine(owner).run(c));
         int stable = AnimeVideoResultFragment.stable;
         View thumbnailBackground = owner.getBinding().thumbnailBackground;
         Intrinsics.checkNotNullExpressionValue(thumbnailBackground, "thumbnailBackground");
         // 8 is View.GONE, so the background also stops taking up layout space.
         thumbnailBackground.setVisibility(8);
      } else {
         int stable = AnimeVideoResultFragment.stable;
         PlayerView playerView = (PlayerView) owner.getBinding().videoView;
         playerView.showController();
      }
   }

   @Override
   public final void u(PlaybackException error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AppLogger.INSTANCE.logError(error);
   }
}
