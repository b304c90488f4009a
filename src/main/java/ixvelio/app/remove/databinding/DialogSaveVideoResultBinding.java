// Generated-style view binding for res/layout/dialog_save_video_result.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds typed references to the views of the save-video-result dialog layout. Instances come only
 * from bind, whether called directly or through inflate, so every field is non-null once an
 * instance exists.
 */
public final class DialogSaveVideoResultBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final LinearLayout vNew;

  /**
   * Private, so construction goes through bind, which checks each view for null before passing it
   * here.
   */
  private DialogSaveVideoResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView imgResult, @NonNull LinearLayout layoutHome, @NonNull TextView tvShare, @NonNull LinearLayout vNew) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgResult = imgResult;
    this.layoutHome = layoutHome;
    this.tvShare = tvShare;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no LayoutParams
   * from a container, and the caller attaches the returned root itself.
   */
  @NonNull
  public static DialogSaveVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Parent only supplies LayoutParams for the root,
   * which is then added by hand when attachToParent is true, so parent must be non-null in that
   * case. Either way the result wraps the layout root, not the parent.
   */
  @NonNull
  public static DialogSaveVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five child views in a fixed order. The first absent one breaks out of the
   * labelled block with id still holding its ID, and that ID's resource name goes into a
   * NullPointerException. If all five are found, rootView is cast to ConstraintLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static DialogSaveVideoResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_new;
      LinearLayout vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      return new DialogSaveVideoResultBinding((ConstraintLayout) rootView, btnClose, imgResult, layoutHome, tvShare, vNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
