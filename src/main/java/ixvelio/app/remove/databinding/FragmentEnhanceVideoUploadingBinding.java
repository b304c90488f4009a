// Generated-style view binding for res/layout/fragment_enhance_video_uploading.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds three TextViews of the layout fragment_enhance_video_uploading, found under a
 * ConstraintLayout root, to public final fields. Either inflate overload first produces a detached
 * root, adds it to parent only if attachToParent is true, and then calls bind. bind locates
 * btn_action, progress_view and title_view in that order, and throws naming the first one missing.
 */
public final class FragmentEnhanceVideoUploadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView titleView;

  private FragmentEnhanceVideoUploadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull TextView progressView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnhanceVideoUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root. parent is null and attachToParent is false, so the second overload
    // never reads parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnhanceVideoUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params, and the explicit
    // addView is the only attach. A null parent combined with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_enhance_video_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnhanceVideoUploadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_action;
      // All three fields are TextViews, so a view of another class under any of these ids throws
      // ClassCastException at its assignment rather than breaking out as missing.
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.progress_view;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentEnhanceVideoUploadingBinding((ConstraintLayout) rootView, btnAction, progressView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
