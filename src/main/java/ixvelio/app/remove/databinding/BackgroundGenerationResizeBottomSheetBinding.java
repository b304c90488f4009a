// Generated-style view binding for res/layout/background_generation_resize_bottom_sheet.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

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
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the root ConstraintLayout to two required children, an ImageView and an EpoxyRecyclerView;
 * the private constructor is reached only after bind has found both.
 */
public final class BackgroundGenerationResizeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final EpoxyRecyclerView rcvOptions;

  private BackgroundGenerationResizeBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel, @NonNull EpoxyRecyclerView rcvOptions) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rcvOptions = rcvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is left detached and its layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static BackgroundGenerationResizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGenerationResizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's LayoutParams, while
    // bind still receives the sheet's own root rather than parent.
    View root = inflater.inflate(R.layout.background_generation_resize_bottom_sheet, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGenerationResizeBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_cancel is checked before rcv_options, so if both are missing the message names iv_cancel.
    // A failed lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rcv_options;
      EpoxyRecyclerView rcvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptions == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new BackgroundGenerationResizeBottomSheetBinding((ConstraintLayout) rootView, ivCancel, rcvOptions);
    }
    // Turns the failing id into its resource name, e.g. <package>:id/rcv_options, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
