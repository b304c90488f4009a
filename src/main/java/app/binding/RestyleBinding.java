// Generated-style view binding for res/layout/activity_restyle.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.otaliastudios.zoom.ZoomImageView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;

/**
 * Holds the root and six child views of activity_restyle, found once by bind; no field is null
 * since bind throws before building an instance if any view is absent.
 */
public final class RestyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blockView;

  @NonNull
  public final View btnCompare;

  @NonNull
  public final EditorBottomBar doneButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView snapPad;

  @NonNull
  public final ZoomImageView snapView;

  private RestyleBinding(@NonNull ConstraintLayout rootView, @NonNull View blockView, @NonNull View btnCompare, @NonNull EditorBottomBar doneButton, @NonNull EpoxyRecyclerView recyclerView, @NonNull ImageView snapPad, @NonNull ZoomImageView snapView) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.btnCompare = btnCompare;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
    this.snapPad = snapPad;
    this.snapView = snapView;
  }

  /**
   * Returns the root as a ConstraintLayout, the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout params; the manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_restyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so a break leaves the first missing view, checked in
    // the order blockView, btnCompare, doneButton, recyclerView, snapPad, snapView.
    missingId: {
      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      View btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // The found view is cast to EditorBottomBar on assignment; a view with this id of another
      // class throws ClassCastException instead of taking the missing-id path.
      EditorBottomBar doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.snapPad;
      ImageView snapPad = ViewBindings.findChildViewById(rootView, id);
      if (snapPad == null) {
        break missingId;
      }

      id = R.id.snapView;
      ZoomImageView snapView = ViewBindings.findChildViewById(rootView, id);
      if (snapView == null) {
        break missingId;
      }

      // Only reached with all six views found; the root itself must be a ConstraintLayout or the
      // cast throws.
      return new RestyleBinding((ConstraintLayout) rootView, blockView, btnCompare, doneButton, recyclerView, snapPad, snapView);
    }
    // Resolved only on failure; it turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
