// Generated-style view binding for res/layout/activity_enhance_image.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.customview.EditorBottomBar;
import ui.ScreenBinding;

/**
 * Binding for activity_enhance_image that serves both as an androidx ViewBinding and as a
 * ScreenBinding. It holds a ConstraintLayout root and twenty-two required views, all set only
 * through bind after each one has been found.
 */
public final class EnhanceImageBinding implements ViewBinding, ScreenBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a layout whose root has another type fails
   * with ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most views are kept as plain View, so callers that need a specific widget API have to cast
   * them themselves.
   */
  @NonNull
  public final View actionButton;

  @NonNull
  public final View blockView;

  @NonNull
  public final EditorBottomBar bottomBar;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final View btnOption1;

  @NonNull
  public final View btnOption2;

  @NonNull
  public final View btnOption3;

  @NonNull
  public final View btnRetry;

  @NonNull
  public final View firstModelButton;

  /**
   * headerLayout, toolbarLayout and vHeader are three separate ids, and each must exist in the
   * layout. Lookup finds views whatever their visibility, so a hidden view still counts as
   * present.
   */
  @NonNull
  public final View headerLayout;

  /**
   * imageView is typed BeforeAfterImageSlider; the one field typed ImageView is btnInfo.
   */
  @NonNull
  public final BeforeAfterImageSlider imageView;

  @NonNull
  public final EpoxyRecyclerView rvFaces;

  @NonNull
  public final View secondModelButton;

  @NonNull
  public final View toolbarLayout;

  /**
   * The stub is only located here, not inflated. After ViewStub.inflate the stub leaves the
   * hierarchy, so this field then refers to a detached view, and the inflated content has to be
   * taken from the return value of inflate.
   */
  @NonNull
  public final ViewStub tutorialStub;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vUnlockPro;

  @NonNull
  public final View zoom2xButton;

  @NonNull
  public final View zoom4xButton;

  /**
   * Private, so instances exist only after the checks in bind. Parameters follow the alphabetical
   * order of the ids.
   */
  private EnhanceImageBinding(@NonNull ConstraintLayout rootView, @NonNull View actionButton, @NonNull View blockView, @NonNull EditorBottomBar bottomBar, @NonNull ImageView btnInfo, @NonNull View btnOption1, @NonNull View btnOption2, @NonNull View btnOption3, @NonNull View btnRetry, @NonNull View firstModelButton, @NonNull View headerLayout, @NonNull BeforeAfterImageSlider imageView, @NonNull EpoxyRecyclerView rvFaces, @NonNull View secondModelButton, @NonNull View toolbarLayout, @NonNull ViewStub tutorialStub, @NonNull TextView tvResult1, @NonNull TextView tvResult2, @NonNull TextView tvResult3, @NonNull View vHeader, @NonNull View vUnlockPro, @NonNull View zoom2xButton, @NonNull View zoom4xButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.blockView = blockView;
    this.bottomBar = bottomBar;
    this.btnInfo = btnInfo;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnRetry = btnRetry;
    this.firstModelButton = firstModelButton;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.rvFaces = rvFaces;
    this.secondModelButton = secondModelButton;
    this.toolbarLayout = toolbarLayout;
    this.tutorialStub = tutorialStub;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.vHeader = vHeader;
    this.vUnlockPro = vUnlockPro;
    this.zoom2xButton = zoom2xButton;
    this.zoom4xButton = zoom4xButton;
  }

  /**
   * The covariant return type ConstraintLayout still satisfies ViewBinding.getRoot, which declares
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached; the
    // caller adds getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView attaches the view afterwards when
    // requested. attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_enhance_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so breaking out leaves id on the first missing view in
    // alphabetical order. If blockView and tvResult2 were both missing, only blockView would be
    // reported and the twenty lookups after it would be skipped.
    missingId: {
      id = R.id.actionButton;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // findChildViewById is generic, so each result is cast to its variable's type on assignment.
      // A view of the wrong class under an id throws ClassCastException, not the missing-view
      // error.
      EditorBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      View btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      View btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      View btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      View btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.firstModelButton;
      View firstModelButton = ViewBindings.findChildViewById(rootView, id);
      if (firstModelButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      BeforeAfterImageSlider imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rvFaces;
      // rvFaces is only located here; its items are set up elsewhere.
      EpoxyRecyclerView rvFaces = ViewBindings.findChildViewById(rootView, id);
      if (rvFaces == null) {
        break missingId;
      }

      id = R.id.secondModelButton;
      View secondModelButton = ViewBindings.findChildViewById(rootView, id);
      if (secondModelButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tutorialStub;
      ViewStub tutorialStub = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStub == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tvResult3;
      TextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vUnlockPro;
      View vUnlockPro = ViewBindings.findChildViewById(rootView, id);
      if (vUnlockPro == null) {
        break missingId;
      }

      id = R.id.zoom2xButton;
      View zoom2xButton = ViewBindings.findChildViewById(rootView, id);
      if (zoom2xButton == null) {
        break missingId;
      }

      // Last lookup: a layout lacking only zoom4xButton still runs all twenty-one earlier lookups
      // before throwing.
      id = R.id.zoom4xButton;
      View zoom4xButton = ViewBindings.findChildViewById(rootView, id);
      if (zoom4xButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two views are non-null.
      return new EnhanceImageBinding((ConstraintLayout) rootView, actionButton, blockView, bottomBar, btnInfo, btnOption1, btnOption2, btnOption3, btnRetry, firstModelButton, headerLayout, imageView, rvFaces, secondModelButton, toolbarLayout, tutorialStub, tvResult1, tvResult2, tvResult3, vHeader, vUnlockPro, zoom2xButton, zoom4xButton);
    }
    // getResourceName maps id to its package:type/entry form. It is called only on failure, so a
    // successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
