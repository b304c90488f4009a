// Generated-style view binding for res/layout/sky_wizard_editor_view.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.skywizard.SkyWizardFilterAverageColorImageView;
import ixvelio.app.remove.screen.skywizard.SkyWizardImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a FrameLayout holding two image views; both must be found by bind.
 */
public final class SkyWizardEditorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkyWizardFilterAverageColorImageView imgOriginal;

  @NonNull
  public final SkyWizardImageView skyWizardImageView;

  private SkyWizardEditorViewBinding(@NonNull FrameLayout rootView,
      @NonNull SkyWizardFilterAverageColorImageView imgOriginal,
      @NonNull SkyWizardImageView skyWizardImageView) {
    this.rootView = rootView;
    this.imgOriginal = imgOriginal;
    this.skyWizardImageView = skyWizardImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here, so every caller must state the parent and whether to
   * attach. Passing true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SkyWizardEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.sky_wizard_editor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkyWizardEditorViewBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.img_original;
      // The view under img_original must be a SkyWizardFilterAverageColorImageView; a plain
      // ImageView there makes this assignment throw ClassCastException.
      SkyWizardFilterAverageColorImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.sky_wizard_image_view;
      // Checked only after img_original was found. If both are absent, the message names
      // img_original.
      SkyWizardImageView skyWizardImageView = ViewBindings.findChildViewById(rootView, id);
      if (skyWizardImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new SkyWizardEditorViewBinding((FrameLayout) rootView, imgOriginal, skyWizardImageView);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
