// Generated-style view binding for res/layout/dialog_error.xml, in the form the Android build writes for it.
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
 * Holds the LinearLayout root of dialog_error and its icon, title, message and retry button.
 */
public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView retryButton;

  private ErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView message, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.message = message;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the binding unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, all four views are looked up with findViewById before any check,
    // and the root itself counts as a match if it carries one of the ids.
    ImageView icon = rootView.findViewById(R.id.icon);
    TextView title = rootView.findViewById(R.id.title);
    TextView message = rootView.findViewById(R.id.message);
    TextView retryButton = rootView.findViewById(R.id.retry_button);
    // One combined check: the exception names only the layout, not which of the four views is
    // absent.
    if (icon == null || title == null || message == null || retryButton == null) {
      throw new NullPointerException("Missing required view in dialog_error");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ErrorDialogBinding((LinearLayout) rootView, icon, title, message, retryButton);
  }
}
