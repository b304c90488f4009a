// Generated-style view binding for res/layout/activity_norvitra_editor_preview.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import ixvelio.app.remove.R;

/**
 * Holds the ten required views of the editor preview layout. Instances are built only by bind,
 * through the private constructor, so every field is non-null and stays fixed once a binding
 * exists.
 */
public final class NorviTraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnNext;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View layoutTooltip;

  @NonNull
  public final View previewContainer;

  @NonNull
  public final EpoxyRecyclerView rvAdjust;

  /**
   * These two fields are typed as the Material Slider and the AppCompat SwitchCompat. The layout
   * must use those classes, or subclasses, under these ids, or the lookup assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final SwitchCompat switchGuideline;

  private NorviTraPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View btnNext, @NonNull View guideline, @NonNull ImageView imageView, @NonNull View ivClose, @NonNull ImageView ivPreview, @NonNull View layoutTooltip, @NonNull View previewContainer, @NonNull EpoxyRecyclerView rvAdjust, @NonNull Slider slider, @NonNull SwitchCompat switchGuideline) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.layoutTooltip = layoutTooltip;
    this.previewContainer = previewContainer;
    this.rvAdjust = rvAdjust;
    this.slider = slider;
    this.switchGuideline = switchGuideline;
  }

  /**
   * Returns the root after bind has cast it to ConstraintLayout, so the top element of the preview
   * layout must be that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorviTraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorviTraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Parent only supplies layout params, and addView attaches
    // afterwards when asked, so the returned binding always wraps the layout's own root. Passing
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_norvitra_editor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated tree and does not inflate one. The same method can bind a root
   * that came from elsewhere, as long as it holds all ten ids.
   */
  @NonNull
  public static NorviTraPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a failure exits the block with id equal to the
    // missing view. If only rvAdjust is absent, seven lookups pass, the eighth breaks, and the
    // message names the rvAdjust id.
    missingId: {
      id = R.id.btnNext;
      // The search covers descendants of rootView but never rootView itself, and it finds nothing
      // if rootView is not a ViewGroup.
      View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layoutTooltip;
      View layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      View previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.rvAdjust;
      EpoxyRecyclerView rvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.switchGuideline;
      SwitchCompat switchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (switchGuideline == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup. A root of the wrong type passes all
      // ten checks and then throws a ClassCastException here.
      return new NorviTraPreviewBinding((ConstraintLayout) rootView, btnNext, guideline, imageView, ivClose, ivPreview, layoutTooltip, previewContainer, rvAdjust, slider, switchGuideline);
    }
    // Reached only when a lookup broke out. getResourceName turns the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
