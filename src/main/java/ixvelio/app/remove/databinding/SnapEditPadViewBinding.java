// Generated-style view binding for res/layout/snap_edit_pad_view.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.removeobj.brushview.RestoreDrawingView;
import ixvelio.app.remove.screen.removeobj.brushview.SnapDrawingView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a FrameLayout holding three ImageViews and two drawing views. bind demands all five, in a
 * fixed order.
 */
public final class SnapEditPadViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * imgMain, imgMainHighQuality and imgOriginal share the ImageView type. Only their ids tell them
   * apart, so the id each lookup uses must stay paired with its field.
   */
  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgMainHighQuality;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final RestoreDrawingView restoreDrawingView;

  /**
   * The view under v_ixve_lio must be a SnapDrawingView, or bind throws ClassCastException at its
   * lookup.
   */
  @NonNull
  public final SnapDrawingView vIxveLio;

  private SnapEditPadViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMain,
      @NonNull ImageView imgMainHighQuality, @NonNull ImageView imgOriginal,
      @NonNull RestoreDrawingView restoreDrawingView, @NonNull SnapDrawingView vIxveLio) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.imgMainHighQuality = imgMainHighQuality;
    this.imgOriginal = imgOriginal;
    this.restoreDrawingView = restoreDrawingView;
    this.vIxveLio = vIxveLio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapEditPadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the returned root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapEditPadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does it instead. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.snap_edit_pad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapEditPadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so leaving this block early leaves it on the view that
    // failed.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // Lookups run img_main, img_main_high_quality, img_original, restore_drawing_view,
      // v_ixve_lio. If img_main_high_quality and v_ixve_lio are both absent, only
      // img_main_high_quality is reported.
      id = R.id.img_main_high_quality;
      ImageView imgMainHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (imgMainHighQuality == null) {
        break missingId;
      }

      id = R.id.img_original;
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.restore_drawing_view;
      RestoreDrawingView restoreDrawingView = ViewBindings.findChildViewById(rootView, id);
      if (restoreDrawingView == null) {
        break missingId;
      }

      id = R.id.v_ixve_lio;
      SnapDrawingView vIxveLio = ViewBindings.findChildViewById(rootView, id);
      if (vIxveLio == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view. The root must be a FrameLayout or
      // this cast throws.
      return new SnapEditPadViewBinding((FrameLayout) rootView, imgMain, imgMainHighQuality,
          imgOriginal, restoreDrawingView, vIxveLio);
    }
    // Resolves the failed id to its package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
