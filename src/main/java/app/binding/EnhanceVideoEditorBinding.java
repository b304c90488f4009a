// Generated-style view binding for res/layout/activity_enhance_video_editor.xml, in the form the Android build writes for it.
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
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.video.enhance.view.QualitySelectionView;
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView;
import ui.ScreenBinding;

/**
 * Holds the root and four child views of activity_enhance_video_editor; actionButton is typed as a
 * plain View, so only View methods are reachable through it without a cast.
 */
public final class EnhanceVideoEditorBinding implements ViewBinding, ScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionButton;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final QualitySelectionView qualitySelector;

  @NonNull
  public final VideoTrimmerView trimmer;

  /**
   * Only bind calls this, once all four views were found, so no field is null.
   */
  private EnhanceVideoEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View actionButton, @NonNull ImageView icClose, @NonNull QualitySelectionView qualitySelector, @NonNull VideoTrimmerView trimmer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icClose = icClose;
    this.qualitySelector = qualitySelector;
    this.trimmer = trimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the root joins it through
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enhance_video_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceVideoEditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and the first null ends the block, so later views are not
    // looked up; if quality_selector is missing, trimmer is never searched and id stays
    // R.id.quality_selector.
    missingId: {
      id = R.id.action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.quality_selector;
      QualitySelectionView qualitySelector = ViewBindings.findChildViewById(rootView, id);
      if (qualitySelector == null) {
        break missingId;
      }

      id = R.id.trimmer;
      VideoTrimmerView trimmer = ViewBindings.findChildViewById(rootView, id);
      if (trimmer == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout.
      return new EnhanceVideoEditorBinding((ConstraintLayout) rootView, actionButton, icClose, qualitySelector, trimmer);
    }
    // getResourceName gives the package, type and entry of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
