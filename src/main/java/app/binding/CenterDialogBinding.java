// Generated-style view binding for res/layout/dialog_center.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.R;

/**
 * Binding for dialog_center with a LinearLayout root and six required views. Instances come only
 * from bind, so no field is ever null.
 */
public final class CenterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final TextView primaryView;

  @NonNull
  public final FrameLayout confirmButton;

  @NonNull
  public final TextView secondaryView;

  private CenterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView bodyView, @NonNull FrameLayout cancelButton, @NonNull TextView primaryView,
      @NonNull FrameLayout confirmButton, @NonNull TextView secondaryView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.cancelButton = cancelButton;
    this.primaryView = primaryView;
    this.confirmButton = confirmButton;
    this.secondaryView = secondaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the view only when
    // attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.dialog_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDialogBinding bind(@NonNull View rootView) {
    // All six lookups run before any check. findViewById also searches rootView itself, not only
    // its children.
    TextView titleView = rootView.findViewById(R.id.title_view);
    TextView bodyView = rootView.findViewById(R.id.body_view);
    FrameLayout cancelButton = rootView.findViewById(R.id.cancel_button);
    TextView primaryView = rootView.findViewById(R.id.primary_view);
    FrameLayout confirmButton = rootView.findViewById(R.id.confirm_button);
    TextView secondaryView = rootView.findViewById(R.id.secondary_view);
    // A single check covers all six views, and any one null makes bind throw. The message names
    // none of them, so each id above must be checked against the layout.
    if (titleView == null || bodyView == null || cancelButton == null || primaryView == null
        || confirmButton == null || secondaryView == null) {
      throw new NullPointerException("Missing required view in dialog_center");
    }
    // Throws ClassCastException if the root of dialog_center is not a LinearLayout.
    return new CenterDialogBinding((LinearLayout) rootView, titleView, bodyView, cancelButton,
        primaryView, confirmButton, secondaryView);
  }
}
