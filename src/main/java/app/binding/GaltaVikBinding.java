// Generated-style view binding for res/layout/activity_galta_vik.xml, in the form the Android build writes for it.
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
import com.google.android.material.slider.Slider;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Holds the ConstraintLayout root of activity_galta_vik and nine child views: two Material
 * sliders, a GPUImage view, an EditorBottomBar, an ImageView and four plain Views.
 */
public final class GaltaVikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, like btnPreview, noFaceMessage and sliderLayout, so only View methods
   * apply without a cast.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final View btnPreview;

  @NonNull
  public final EditorBottomBar doneButton;

  @NonNull
  public final ImageView imOrigin;

  @NonNull
  public final View noFaceMessage;

  /**
   * A GPUImageView from the GPUImage library, which draws its image through OpenGL filters.
   */
  @NonNull
  public final GPUImageView preview;

  @NonNull
  public final View sliderLayout;

  /**
   * Material Slider; whiteningSlider below has the same type.
   */
  @NonNull
  public final Slider softLightSlider;

  @NonNull
  public final Slider whiteningSlider;

  /**
   * Private and called only from bind once all nine views were found, so every field is non-null.
   */
  private GaltaVikBinding(@NonNull ConstraintLayout rootView, @NonNull View blockView, @NonNull View btnPreview, @NonNull EditorBottomBar doneButton, @NonNull ImageView imOrigin, @NonNull View noFaceMessage, @NonNull GPUImageView preview, @NonNull View sliderLayout, @NonNull Slider softLightSlider, @NonNull Slider whiteningSlider) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.btnPreview = btnPreview;
    this.doneButton = doneButton;
    this.imOrigin = imOrigin;
    this.noFaceMessage = noFaceMessage;
    this.preview = preview;
    this.sliderLayout = sliderLayout;
    this.softLightSlider = softLightSlider;
    this.whiteningSlider = whiteningSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaltaVikBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout attributes are not applied, and
    // leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaltaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the root is added afterwards with addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_galta_vik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaltaVikBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception;
    // id keeps the first missing view, e.g. R.id.noFaceMessage when the first four views exist but
    // that one does not, and the later four are never searched.
    missingId: {
      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      View btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.doneButton;
      EditorBottomBar doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.imOrigin;
      ImageView imOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imOrigin == null) {
        break missingId;
      }

      id = R.id.noFaceMessage;
      View noFaceMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFaceMessage == null) {
        break missingId;
      }

      id = R.id.preview;
      GPUImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      View sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.softLightSlider;
      Slider softLightSlider = ViewBindings.findChildViewById(rootView, id);
      if (softLightSlider == null) {
        break missingId;
      }

      id = R.id.whiteningSlider;
      Slider whiteningSlider = ViewBindings.findChildViewById(rootView, id);
      if (whiteningSlider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires a ConstraintLayout
      // root.
      return new GaltaVikBinding((ConstraintLayout) rootView, blockView, btnPreview, doneButton, imOrigin, noFaceMessage, preview, sliderLayout, softLightSlider, whiteningSlider);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
