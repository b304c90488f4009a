// Generated-style view binding for res/layout/editor_sub_menu_top_view.xml, in the form the Android build writes for it.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a ConstraintLayout root and four of its descendants from the layout
 * editor_sub_menu_top_view: two TextViews, an ImageView and a SwitchMaterial. Unlike the
 * parent-based bindings, it inflates the layout as its own root view, attaches it only on request,
 * and requires the root itself to be a ConstraintLayout. EditorSubMenuAdjustBinding calls bind on
 * its view_top child, so this class also binds views that were inflated as part of another layout.
 */
public final class EditorSubMenuTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final SwitchMaterial switchOnOff;

  @NonNull
  public final TextView tvTitle;

  private EditorSubMenuTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone, @NonNull ImageView btnReset, @NonNull SwitchMaterial switchOnOff, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.switchOnOff = switchOnOff;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from the interface's View to ConstraintLayout, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static EditorSubMenuTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root, and the overload never touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorSubMenuTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent serves only to build
    // layout params for the root, and attaching is done by hand below. If attachToParent is true
    // while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.editor_sub_menu_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorSubMenuTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      SwitchMaterial switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new EditorSubMenuTopViewBinding((ConstraintLayout) rootView, btnDone, btnReset, switchOnOff, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
