// Generated-style view binding for res/layout/bottom_item_tool_view.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the root ConstraintLayout to one ImageView and two TextViews, all required. Instances come
 * only from bind, through the private constructor.
 */
public final class BottomItemToolViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  private BottomItemToolViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomItemToolViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomItemToolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams to the root here. Attaching is done separately so that bind
    // is handed this layout's root and not parent.
    View root = inflater.inflate(R.layout.bottom_item_tool_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomItemToolViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order icon, label, title. The first null breaks out of the block with id
    // naming that view, so if icon and title are both missing, only icon is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new BottomItemToolViewBinding((ConstraintLayout) rootView, icon, label, title);
    }
    // Example: with label missing, id is R.id.label, and the message reads "Missing required view
    // with ID: " followed by <package>:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
