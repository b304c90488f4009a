// Generated-style view binding for res/layout/layout_layer_unlock.xml, in the form the Android build writes for it.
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

/**
 * Binds a small layout with a LinearLayout root and one required TextView; bind fails if that view
 * is not found.
 */
public final class LayoutLayerUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llLockBtnUnlock;

  private LayoutLayerUnlockBinding(@NonNull LinearLayout rootView, @NonNull TextView llLockBtnUnlock) {
    this.rootView = rootView;
    this.llLockBtnUnlock = llLockBtnUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, and addView does the attaching. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_layer_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerUnlockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can report it.
    int id;
    missingId: {
      id = R.id.ll_lock_btn_unlock;
      // The view under ll_lock_btn_unlock must be a TextView; a view of another class makes this
      // assignment throw ClassCastException.
      TextView llLockBtnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llLockBtnUnlock == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutLayerUnlockBinding((LinearLayout) rootView, llLockBtnUnlock);
    }
    // With only one lookup, this path is reached only when ll_lock_btn_unlock is not a child of
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
