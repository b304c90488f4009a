// Generated-style view binding for res/layout/activity_enhance_video.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;
import ixvelio.app.remove.screen.video.enhance.view.VideoEnhancerResultSelectionView;
import ui.ScreenBinding;

/**
 * Holds the root and the five child views of activity_enhance_video, each found once when bind
 * runs, so callers reach them as fields without further lookups.
 */
public final class EnhanceVideoBinding implements ViewBinding, ScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final VideoEnhancerResultSelectionView qualityOptions;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final BeforeAfterVideoSlider videoPlayer;

  /**
   * Private: only bind calls it, and only after every view was found, so none of the fields can
   * hold null.
   */
  private EnhanceVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icClose, @NonNull VideoEnhancerResultSelectionView qualityOptions, @NonNull TextView qualityText, @NonNull SaveButton saveButton, @NonNull BeforeAfterVideoSlider videoPlayer) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.qualityOptions = qualityOptions;
    this.qualityText = qualityText;
    this.saveButton = saveButton;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the layout_
    // attributes set on the layout's root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand afterwards, so bind sees the same
    // root either way; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_enhance_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id at the first view not found; for
    // example, when quality_text is absent the first two lookups pass and id stays
    // R.id.quality_text.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.quality_options;
      VideoEnhancerResultSelectionView qualityOptions = ViewBindings.findChildViewById(rootView, id);
      if (qualityOptions == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.video_player;
      BeforeAfterVideoSlider videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EnhanceVideoBinding((ConstraintLayout) rootView, icClose, qualityOptions, qualityText, saveButton, videoPlayer);
    }
    // Turns the leftover id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
