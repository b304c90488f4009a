// Generated-style view binding for res/layout/dialog_fragment_background_generation_confirm.xml, in the form the Android build writes for it.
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
 * Binds the root ConstraintLayout to a TextView and two ImageViews, all required. The private
 * constructor runs only after bind has found each of them.
 */
public final class DialogFragmentBackgroundGenerationConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTryNow;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView ivClose;

  private DialogFragmentBackgroundGenerationConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTryNow, @NonNull ImageView imBg, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnTryNow = btnTryNow;
    this.imBg = imBg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBackgroundGenerationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and is given no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBackgroundGenerationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so it can generate LayoutParams for the root. Attaching happens
    // below, which keeps bind receiving this layout's root instead of parent.
    View root = inflater.inflate(R.layout.dialog_fragment_background_generation_confirm, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBackgroundGenerationConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go btn_try_now, im_bg, iv_close. The first missing view breaks out with id holding
    // its id, so if im_bg and iv_close are both absent, only im_bg is named.
    missingId: {
      id = R.id.btn_try_now;
      TextView btnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a root taken from
      // another layout.
      return new DialogFragmentBackgroundGenerationConfirmBinding((ConstraintLayout) rootView, btnTryNow, imBg, ivClose);
    }
    // Example: with iv_close missing, getResourceName gives <package>:id/iv_close, and the
    // NullPointerException reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
