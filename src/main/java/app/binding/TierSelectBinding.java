// Generated-style view binding for res/layout/bottom_sheet_tier_select.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.R;

/**
 * Holds the root and four child views of bottom_sheet_tier_select; the root must be a
 * LinearLayout.
 */
public final class TierSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout proOption;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final LinearLayout standardOption;

  private TierSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout proOption, @NonNull TextView discountView,
      @NonNull LinearLayout standardOption) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.proOption = proOption;
    this.discountView = discountView;
    this.standardOption = standardOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the same view bind received.
    return rootView;
  }

  @NonNull
  public static TierSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TierSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_tier_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TierSelectBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the root itself, unlike the child-only search in the other
    // bindings, and searches the whole subtree.
    ImageView ivClose = rootView.findViewById(R.id.ivClose);
    LinearLayout proOption = rootView.findViewById(R.id.proOption);
    TextView discountView = rootView.findViewById(R.id.discountView);
    LinearLayout standardOption = rootView.findViewById(R.id.standardOption);
    // All four lookups run before one combined check, so the message does not say which id is
    // missing.
    if (ivClose == null || proOption == null || discountView == null || standardOption == null) {
      throw new NullPointerException("Missing required view in bottom_sheet_tier_select");
    }
    // The root is cast to LinearLayout only after the check; a root of another type throws
    // ClassCastException.
    return new TierSelectBinding((LinearLayout) rootView, ivClose, proOption, discountView,
        standardOption);
  }
}
