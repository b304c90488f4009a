// Generated-style view binding for res/layout/activity_crop.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.canhub.cropper.CropImageView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.crop.CropMenuView;

/**
 * Binding for activity_crop that holds the ConstraintLayout root and four required views: the top
 * app bar, the bottom bar, the CropImageView and the crop menu. Only bind creates instances.
 */
public final class CropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditorBottomBar bottomBar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CropMenuView cropMenu;

  @NonNull
  public final EditorTopAppBar topAppBar;

  /**
   * Private, so field values come only from bind, after each lookup has returned non-null.
   */
  private CropBinding(@NonNull ConstraintLayout rootView, @NonNull EditorBottomBar bottomBar, @NonNull CropImageView cropImageView, @NonNull CropMenuView cropMenu, @NonNull EditorTopAppBar topAppBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cropImageView = cropImageView;
    this.cropMenu = cropMenu;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. The view is attached below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup skip the return and reach the throw, with id still holding
    // the view that was not found. Lookups run in the order bottomBar, cropImageView, cropMenu,
    // topAppBar, so if both cropMenu and topAppBar are missing, the message names cropMenu.
    missingId: {
      id = R.id.bottomBar;
      EditorBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cropMenu;
      CropMenuView cropMenu = ViewBindings.findChildViewById(rootView, id);
      if (cropMenu == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      EditorTopAppBar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of activity_crop is not a
      // ConstraintLayout.
      return new CropBinding((ConstraintLayout) rootView, bottomBar, cropImageView, cropMenu, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
