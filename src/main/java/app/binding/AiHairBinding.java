// Generated-style view binding for res/layout/activity_ai_hair.xml, in the form the Android build writes for it.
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
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuLoadingView;

/**
 * Typed access to the ten ID-bearing views of activity_ai_hair, resolved once by bind. Unlike
 * AiArtBinding, it implements only ViewBinding.
 */
public final class AiHairBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout that getRoot returns. bind casts its argument to this type, so
   * any other root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final View blockView;

  @NonNull
  public final EditorBottomBar bottomBar;

  @NonNull
  public final ImageView btnCompare;

  @NonNull
  public final View btnRetry;

  /**
   * The same view class that AiArtBinding holds as filterBar, here found under the categoryList
   * ID.
   */
  @NonNull
  public final TemplateMenuLoadingView categoryList;

  @NonNull
  public final View defaultStyleButton;

  @NonNull
  public final ZoomImageView resultImage;

  @NonNull
  public final EpoxyRecyclerView styleList;

  @NonNull
  public final EditorTopAppBar topAppBar;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
   */
  private AiHairBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor, @NonNull View blockView, @NonNull EditorBottomBar bottomBar, @NonNull ImageView btnCompare, @NonNull View btnRetry, @NonNull TemplateMenuLoadingView categoryList, @NonNull View defaultStyleButton, @NonNull ZoomImageView resultImage, @NonNull EpoxyRecyclerView styleList, @NonNull EditorTopAppBar topAppBar) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.blockView = blockView;
    this.bottomBar = bottomBar;
    this.btnCompare = btnCompare;
    this.btnRetry = btnRetry;
    this.categoryList = categoryList;
    this.defaultStyleButton = defaultStyleButton;
    this.resultImage = resultImage;
    this.styleList = styleList;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiHairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is asked for, because inflating attached would
    // return parent. bind needs the layout's own root, so the attach happens by hand just below.
    View root = inflater.inflate(R.layout.activity_ai_hair, parent, false);
    // A null parent with attachToParent true reaches addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in field order and stops at the first that has no matching descendant; a
   * binding is built only when all are found.
   */
  @NonNull
  public static AiHairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out here, leaving id set to the missing view's ID for
    // the error that follows.
    missingId: {
      id = R.id.anchor;
      // findChildViewById walks the descendants of rootView. Its generic result is cast to the
      // local's type, so a view of the wrong class fails with ClassCastException at this
      // assignment.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      EditorBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      ImageView btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      View btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.categoryList;
      TemplateMenuLoadingView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.defaultStyleButton;
      View defaultStyleButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultStyleButton == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ZoomImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.styleList;
      EpoxyRecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      EditorTopAppBar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast to ConstraintLayout here.
      return new AiHairBinding((ConstraintLayout) rootView, anchor, blockView, bottomBar, btnCompare, btnRetry, categoryList, defaultStyleButton, resultImage, styleList, topAppBar);
    }
    // getResourceName gives the package:type/entry form, so a missing resultImage is reported as
    // one ending in id/resultImage.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout no longer matches this binding, so it fails at once rather
    // than leaving null in a non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
