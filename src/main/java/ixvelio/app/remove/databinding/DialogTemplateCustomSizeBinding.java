// Generated-style view binding for res/layout/dialog_template_custom_size.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds the custom-size dialog: two EditText fields, hEdt and wEdt, a subtitle, and apply and
 * cancel text views, all under a ConstraintLayout root. Instances come only from bind.
 */
public final class DialogTemplateCustomSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText hEdt;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText wEdt;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogTemplateCustomSizeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText hEdt, @NonNull TextView subTitle, @NonNull TextView tvApply, @NonNull TextView tvCancel, @NonNull EditText wEdt) {
    this.rootView = rootView;
    this.hEdt = hEdt;
    this.subTitle = subTitle;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.wEdt = wEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created detached and has no parent
   * to take LayoutParams from.
   */
  @NonNull
  public static DialogTemplateCustomSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only so the root gets matching LayoutParams. The root is then
   * added by hand when attachToParent is true, which needs a non-null parent. In both cases bind
   * receives the layout root itself, not the parent.
   */
  @NonNull
  public static DialogTemplateCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_custom_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are looked up in the order h_edt, sub_title, tv_apply, tv_cancel, w_edt, and id is
   * overwritten before each lookup. When a view is missing, the exception names the first missing
   * one in that order. Success ends with a cast of rootView to ConstraintLayout.
   */
  @NonNull
  public static DialogTemplateCustomSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.h_edt;
      EditText hEdt = ViewBindings.findChildViewById(rootView, id);
      if (hEdt == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.w_edt;
      EditText wEdt = ViewBindings.findChildViewById(rootView, id);
      if (wEdt == null) {
        break missingId;
      }

      return new DialogTemplateCustomSizeBinding((ConstraintLayout) rootView, hEdt, subTitle, tvApply, tvCancel, wEdt);
    }
    // Reached only through a break, so id is the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
