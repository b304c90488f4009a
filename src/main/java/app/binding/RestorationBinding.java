// Generated-style view binding for res/layout/activity_restoration.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ui.ScreenBinding;

/**
 * Holds the root and nine child views of activity_restoration, each found once by bind and kept
 * for the life of the instance; no field is null because bind throws before construction if any
 * view is missing.
 */
public final class RestorationBinding implements ViewBinding, ScreenBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View blockView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final View btnRetry;

  @NonNull
  public final TextView imageTab;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView videoTab;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private RestorationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull View blockView, @NonNull TextView btnAction, @NonNull View btnRetry, @NonNull TextView imageTab, @NonNull FrameLayout mediaContainer, @NonNull TextView successMessage, @NonNull View toolbar, @NonNull TextView videoTab) {
    this.rootView = rootView;
    this.back = back;
    this.blockView = blockView;
    this.btnAction = btnAction;
    this.btnRetry = btnRetry;
    this.imageTab = imageTab;
    this.mediaContainer = mediaContainer;
    this.successMessage = successMessage;
    this.toolbar = toolbar;
    this.videoTab = videoTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestorationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only supplies layout params;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_restoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RestorationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves in id the first missing view in
    // this fixed alphabetical order, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.back;
      // findChildViewById searches only below the root, not the root itself; the result is cast to
      // the declared type on assignment, so a view of another class with this id throws
      // ClassCastException here.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      View btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imageTab;
      TextView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoTab;
      TextView videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RestorationBinding((ConstraintLayout) rootView, back, blockView, btnAction, btnRetry, imageTab, mediaContainer, successMessage, toolbar, videoTab);
    }
    // Converts the numeric id left by the break into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
