// Generated-style view binding for res/layout/editor_bottom_bar.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SaveButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the editor bottom bar's close icon, SaveButton and title, with the root typed as a plain
 * View.
 */
public final class EditorBottomBarBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view is given to bind. No cast is applied,
   * so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SaveButton done;

  @NonNull
  public final TextView title;

  private EditorBottomBarBinding(@NonNull View rootView, @NonNull ImageView close, @NonNull SaveButton done, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views straight into parent, then parent itself
   * is bound, so getRoot returns the caller's container. A null parent fails early with a
   * NullPointerException whose message is "parent".
   */
  @NonNull
  public static EditorBottomBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.editor_bottom_bar, parent);
    return bind(parent);
  }

  /**
   * Finds close, done and title under rootView in that order, and the first missing ID's resource
   * name goes into the thrown NullPointerException. The lookup result is assigned as a SaveButton,
   * so a view of another class at R.id.done fails with ClassCastException at that assignment.
   */
  @NonNull
  public static EditorBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      SaveButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is stored uncast, matching the parent-as-root use from inflate.
      return new EditorBottomBarBinding(rootView, close, done, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
