// Generated-style view binding for res/layout/view_video_enhancer_quality_selection.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a LinearLayout with two LinearLayout rows and two TextViews. All four children are
 * required by bind.
 */
public final class ViewVideoEnhancerQualitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout2k;

  /**
   * layout2k and layoutHd share a type, as do tv2kDes and tvHdDes. Each lookup's id decides which
   * field it fills.
   */
  @NonNull
  public final LinearLayout layoutHd;

  @NonNull
  public final TextView tv2kDes;

  @NonNull
  public final TextView tvHdDes;

  private ViewVideoEnhancerQualitySelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2k, @NonNull LinearLayout layoutHd, @NonNull TextView tv2kDes, @NonNull TextView tvHdDes) {
    this.rootView = rootView;
    this.layout2k = layout2k;
    this.layoutHd = layoutHd;
    this.tv2kDes = tv2kDes;
    this.tvHdDes = tvHdDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoEnhancerQualitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoEnhancerQualitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_video_enhancer_quality_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoEnhancerQualitySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so the error path can name the view that failed.
    missingId: {
      // Lookups run layout_2k, layout_hd, tv_2k_des, tv_hd_des and stop at the first absent one.
      // If layout_hd and tv_hd_des are both missing, only layout_hd is reported.
      id = R.id.layout_2k;
      LinearLayout layout2k = ViewBindings.findChildViewById(rootView, id);
      if (layout2k == null) {
        break missingId;
      }

      id = R.id.layout_hd;
      LinearLayout layoutHd = ViewBindings.findChildViewById(rootView, id);
      if (layoutHd == null) {
        break missingId;
      }

      id = R.id.tv_2k_des;
      TextView tv2kDes = ViewBindings.findChildViewById(rootView, id);
      if (tv2kDes == null) {
        break missingId;
      }

      id = R.id.tv_hd_des;
      TextView tvHdDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHdDes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ViewVideoEnhancerQualitySelectionBinding((LinearLayout) rootView, layout2k, layoutHd, tv2kDes, tvHdDes);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
