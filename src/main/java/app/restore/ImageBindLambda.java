/*
 * Binds each emitted RestorationUiState to the result fragment's views. It loads the input image
 * into the binding's ImageView, shows or hides that view based on loading progress and video
 * availability, and hands the chosen video to the fragment's ExoPlayer. create stores the state in
 * a new instance, and invoke runs it at once and returns Unit.
 */
package app.restore;

import android.net.Uri;
import android.widget.ImageView;

import app.ui.state.ProgressLoading;


import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import kotlin.Unit;

import app.constants3.qmfXXJIlPWUD;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImageBindLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final AnimeVideoResultFragment fragment;

   public ImageBindLambda(AnimeVideoResultFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ImageBindLambda lambda = new ImageBindLambda(this.fragment, completion);
      lambda.state = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ImageBindLambda lambda = (ImageBindLambda) this.create((RestorationUiState) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RestorationUiState state = (RestorationUiState) this.state;
      int stable = AnimeVideoResultFragment.stable;
      AnimeVideoResultFragment fragment = this.fragment;
      ImageView imageView = (ImageView) fragment.getBinding().imageView;
      // Throws if the binding holds no image view, which stops the update before any loading
      // starts.
      Intrinsics.checkNotNull(imageView);
      String imagePath = state.imagePath;
      // A null imagePath is replaced by a constant string, so the request always gets a non-null
      // data value.
      String data = imagePath == null ? qmfXXJIlPWUD.dHKgcUAgXN : imagePath;
      // The path is set on an x8.i_2 request together with the image view, and the built request
      // is passed to the object that m8.a_2.a returns for the view's context.
      m8.s_2 imageLoader = m8.a_2.a(imageView.getContext());
      x8.i_2 request = new x8.i_2(imageView.getContext());
      request.c = data;
      request.g(imageView);
      imageLoader.b(request.a());
      // progressLoading and the resolved video path together decide the visibility set below. 8 is
      // View.GONE and 0 is View.VISIBLE, so null progress with a non-empty path hides the image,
      // while any progress or an empty path shows it.
      ProgressLoading progressLoading = state.progressLoading;
      boolean enabled = true;
      // Hide the still image once a video is available and nothing is loading.
      imageView.setVisibility((progressLoading != null ? 1 : 0) == 0 && state.resolveVideoPath().length() != 0 ? 8 : 0);
      String videoUri = state.resolveVideoPath();
      // An empty path, which resolveVideoPath returns when no video source is set, leaves the
      // player untouched.
      if (videoUri.length() != 0) {
         ExoPlayer player = fragment.player;
         // Media is set and prepared only when the player's timeline has no windows yet, so later
         // emissions carrying the same video do not reset playback. A null player also enters this
         // branch, but the null checks skip both calls.
         if (player == null || player.getCurrentTimeline().getWindowCount() <= 0) {
            ExoPlayer basePlayer = fragment.player;
            if (basePlayer != null) {
               basePlayer.setMediaItem(androidx.media3.common.MediaItem.fromUri(videoUri));
            }

            ExoPlayer preparedPlayer = fragment.player;
            if (preparedPlayer != null) {
               preparedPlayer.prepare();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
