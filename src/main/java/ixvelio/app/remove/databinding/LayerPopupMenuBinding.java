// Generated-style view binding for res/layout/layer_popup_menu.xml, in the form the Android build writes for it.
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
 * Binds a menu layout with a LinearLayout root and five TextViews, one per layer action. All five
 * must be present for bind to succeed.
 */
public final class LayerPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBringBack;

  @NonNull
  public final TextView tvBringFront;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvLock;

  private LayerPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBringBack, @NonNull TextView tvBringFront, @NonNull TextView tvDelete, @NonNull TextView tvDuplicate, @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.tvBringBack = tvBringBack;
    this.tvBringFront = tvBringFront;
    this.tvDelete = tvDelete;
    this.tvDuplicate = tvDuplicate;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching. attachToParent
    // true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layer_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup so the failure path can name the one text view that was
    // not found.
    missingId: {
      // Views are checked in the order bring back, bring front, delete, duplicate, lock. If both
      // tv_delete and tv_lock are absent, only tv_delete is reported, because the block is left at
      // the first failure.
      id = R.id.tv_bring_back;
      TextView tvBringBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBringBack == null) {
        break missingId;
      }

      id = R.id.tv_bring_front;
      TextView tvBringFront = ViewBindings.findChildViewById(rootView, id);
      if (tvBringFront == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duplicate;
      TextView tvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayerPopupMenuBinding((LinearLayout) rootView, tvBringBack, tvBringFront, tvDelete, tvDuplicate, tvLock);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
