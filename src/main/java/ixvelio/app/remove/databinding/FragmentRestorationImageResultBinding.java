// Generated-style view binding for res/layout/fragment_restoration_image_result.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * Holds the views of a layout whose root view is itself the before/after slider, so this binding
 * exposes that one object under two names.
 */
public final class FragmentRestorationImageResultBinding implements ViewBinding {
  @NonNull
  private final BeforeAfterImageSlider rootView;

  /**
   * Same object as rootView. It is exposed under the slider's own name, while getRoot returns the
   * same instance, also typed as BeforeAfterImageSlider.
   */
  @NonNull
  public final BeforeAfterImageSlider slider;

  private FragmentRestorationImageResultBinding(@NonNull BeforeAfterImageSlider rootView,
      @NonNull BeforeAfterImageSlider slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public BeforeAfterImageSlider getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorationImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorationImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView. Passing
    // attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restoration_image_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorationImageResultBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the slider. Any root of another class makes this
    // cast throw ClassCastException.
    BeforeAfterImageSlider slider = (BeforeAfterImageSlider) rootView;

    return new FragmentRestorationImageResultBinding((BeforeAfterImageSlider) rootView, slider);
  }
}
