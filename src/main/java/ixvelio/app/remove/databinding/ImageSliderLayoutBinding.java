// Generated-style view binding for res/layout/image_slider_layout.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SnapZoomLayout;
import ixvelio.app.remove.customview.UnSeekableSeekBar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Gives typed access to the views of the image slider layout. Every one of the ten child views is
 * required, so bind either finds them all or throws.
 */
public final class ImageSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterImageViewId;

  @NonNull
  public final ImageView afterPlaceholder;

  @NonNull
  public final ImageView beforeImageViewId;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flBefore;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references
   * together. It is looked up by id like any other child.
   */
  @NonNull
  public final Group groupSlider;

  @NonNull
  public final UnSeekableSeekBar seekbar;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View seekbarDivider;

  @NonNull
  public final ImageView viewThumb;

  @NonNull
  public final SnapZoomLayout zoomLayout;

  private ImageSliderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView afterImageViewId, @NonNull ImageView afterPlaceholder, @NonNull ImageView beforeImageViewId, @NonNull FrameLayout flAfter, @NonNull FrameLayout flBefore, @NonNull Group groupSlider, @NonNull UnSeekableSeekBar seekbar, @NonNull View seekbarDivider, @NonNull ImageView viewThumb, @NonNull SnapZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.afterImageViewId = afterImageViewId;
    this.afterPlaceholder = afterPlaceholder;
    this.beforeImageViewId = beforeImageViewId;
    this.flAfter = flAfter;
    this.flBefore = flBefore;
    this.groupSlider = groupSlider;
    this.seekbar = seekbar;
    this.seekbarDivider = seekbarDivider;
    this.viewThumb = viewThumb;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than the
    // parent. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the id that was
    // not found. The code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.after_image_view_id;
      // ViewBindings.findChildViewById searches the child views of rootView and returns null when
      // nothing has the id. Its generic result is cast to the declared type, so a view of the
      // wrong class throws ClassCastException here.
      ImageView afterImageViewId = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view. For example, if flAfter is absent, id is
      // R.id.flAfter at the break, the message names flAfter, and the five later ids are never
      // checked.
      if (afterImageViewId == null) {
        break missingId;
      }

      id = R.id.after_placeholder;
      ImageView afterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (afterPlaceholder == null) {
        break missingId;
      }

      id = R.id.before_image_view_id;
      ImageView beforeImageViewId = ViewBindings.findChildViewById(rootView, id);
      if (beforeImageViewId == null) {
        break missingId;
      }

      id = R.id.flAfter;
      FrameLayout flAfter = ViewBindings.findChildViewById(rootView, id);
      if (flAfter == null) {
        break missingId;
      }

      id = R.id.flBefore;
      FrameLayout flBefore = ViewBindings.findChildViewById(rootView, id);
      if (flBefore == null) {
        break missingId;
      }

      id = R.id.groupSlider;
      Group groupSlider = ViewBindings.findChildViewById(rootView, id);
      if (groupSlider == null) {
        break missingId;
      }

      id = R.id.seekbar;
      UnSeekableSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbarDivider;
      View seekbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDivider == null) {
        break missingId;
      }

      id = R.id.viewThumb;
      ImageView viewThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewThumb == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      SnapZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws.
      return new ImageSliderLayoutBinding((ConstraintLayout) rootView, afterImageViewId, afterPlaceholder, beforeImageViewId, flAfter, flBefore, groupSlider, seekbar, seekbarDivider, viewThumb, zoomLayout);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message says which
    // view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to handle it and an absent view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
