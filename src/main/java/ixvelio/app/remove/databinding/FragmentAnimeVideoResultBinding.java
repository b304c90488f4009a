// Generated-style view binding for res/layout/fragment_anime_video_result.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;

/**
 * Binds three views of the layout fragment_anime_video_result (an ImageView, a plain View and a
 * media3 PlayerView) under a ConstraintLayout root. inflate builds the layout detached and adds it
 * to parent only when asked, then calls bind. bind finds imageView, thumbnailBackground and
 * videoView in that order, and either returns the binding or throws naming the first one missing.
 */
public final class FragmentAnimeVideoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View thumbnailBackground;

  @NonNull
  public final PlayerView videoView;

  private FragmentAnimeVideoResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull View thumbnailBackground, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.thumbnailBackground = thumbnailBackground;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimeVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the second overload returns the root without
    // ever reading parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimeVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never adds the view; the optional addView below is
    // the only attach. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_anime_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimeVideoResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If imageView is absent, id still holds it when the break runs, thumbnailBackground and
      // videoView are never searched, and the message ends in id/imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.thumbnailBackground;
      View thumbnailBackground = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBackground == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last and throws ClassCastException for any other
      // root type.
      return new FragmentAnimeVideoResultBinding((ConstraintLayout) rootView, imageView, thumbnailBackground, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
