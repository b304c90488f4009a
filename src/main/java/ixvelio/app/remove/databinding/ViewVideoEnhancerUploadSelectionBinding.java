// Generated-style view binding for res/layout/view_video_enhancer_upload_selection.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the inflated layout's root and four child views found by ID. Instances come only from
 * bind, through the private constructor.
 */
public final class ViewVideoEnhancerUploadSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icResult;

  @NonNull
  public final LinearLayout layoutCompare;

  @NonNull
  public final LinearLayout layoutOrigin;

  @NonNull
  public final LinearLayout layoutResult;

  private ViewVideoEnhancerUploadSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icResult, @NonNull LinearLayout layoutCompare, @NonNull LinearLayout layoutOrigin, @NonNull LinearLayout layoutResult) {
    this.rootView = rootView;
    this.icResult = icResult;
    this.layoutCompare = layoutCompare;
    this.layoutOrigin = layoutOrigin;
    this.layoutResult = layoutResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoEnhancerUploadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached, and the XML root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoEnhancerUploadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself afterwards. That way root is the
    // inflated view, not the parent that an attaching inflate would return. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_enhancer_upload_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoEnhancerUploadSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out on the first missing view
    // therefore leaves id naming that view for the error below.
    missingId: {
      id = R.id.ic_result;
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // matches.
      ImageView icResult = ViewBindings.findChildViewById(rootView, id);
      if (icResult == null) {
        break missingId;
      }

      id = R.id.layout_compare;
      LinearLayout layoutCompare = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompare == null) {
        break missingId;
      }

      id = R.id.layout_origin;
      LinearLayout layoutOrigin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrigin == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewVideoEnhancerUploadSelectionBinding((LinearLayout) rootView, icResult, layoutCompare, layoutOrigin, layoutResult);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
