// Generated-style view binding for res/layout/dialog_save_finish.xml, in the form the Android build writes for it.
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;

public final class SaveFinishBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives, so the root of dialog_save_finish
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView tvOutputSize;

  @NonNull
  public final LinearLayout layoutRemoveLogo;

  @NonNull
  public final TextView vNew;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView unlockPro;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final EpoxyRecyclerView rvServices;

  private SaveFinishBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull LinearLayout contentLayout, @NonNull ImageView btnClose, @NonNull TextView btnHome, @NonNull ImageView imgResult, @NonNull TextView tvOutputSize, @NonNull LinearLayout layoutRemoveLogo, @NonNull TextView vNew, @NonNull TextView tvShare, @NonNull TextView unlockPro, @NonNull View viewDivider, @NonNull EpoxyRecyclerView rvServices) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.contentLayout = contentLayout;
    this.btnClose = btnClose;
    this.btnHome = btnHome;
    this.imgResult = imgResult;
    this.tvOutputSize = tvOutputSize;
    this.layoutRemoveLogo = layoutRemoveLogo;
    this.vNew = vNew;
    this.tvShare = tvShare;
    this.unlockPro = unlockPro;
    this.viewDivider = viewDivider;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching, so the root's layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even with a parent: the parent only supplies layout
    // params, and attaching is done by hand below so the result is the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_save_finish, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveFinishBinding bind(@NonNull View rootView) {
    // Twelve lookups run first and are checked together below; a view of the wrong class under an
    // id throws ClassCastException on its own line instead.
    View statusBar = rootView.findViewById(R.id.status_bar);
    LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
    ImageView btnClose = rootView.findViewById(R.id.btn_close);
    TextView btnHome = rootView.findViewById(R.id.btn_home);
    ImageView imgResult = rootView.findViewById(R.id.img_result);
    TextView tvOutputSize = rootView.findViewById(R.id.tv_output_size);
    LinearLayout layoutRemoveLogo = rootView.findViewById(R.id.layout_remove_logo);
    TextView vNew = rootView.findViewById(R.id.v_new);
    TextView tvShare = rootView.findViewById(R.id.tv_share);
    TextView unlockPro = rootView.findViewById(R.id.unlock_pro);
    View viewDivider = rootView.findViewById(R.id.view_divider);
    EpoxyRecyclerView rvServices = rootView.findViewById(R.id.rv_services);
    // The message names only the layout, so a failure means checking each of the twelve ids in
    // dialog_save_finish.
    if (statusBar == null || contentLayout == null || btnClose == null || btnHome == null || imgResult == null || tvOutputSize == null || layoutRemoveLogo == null || vNew == null || tvShare == null || unlockPro == null || viewDivider == null || rvServices == null) {
      throw new NullPointerException("Missing required view in dialog_save_finish");
    }
    // The cast of rootView happens only after every child was found, so a wrong root class shows
    // up as ClassCastException here.
    return new SaveFinishBinding((LinearLayout) rootView, statusBar, contentLayout, btnClose, btnHome, imgResult, tvOutputSize, layoutRemoveLogo, vNew, tvShare, unlockPro, viewDivider, rvServices);
  }
}
