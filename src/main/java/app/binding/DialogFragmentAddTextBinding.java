// Generated-style view binding for res/layout/dialog_fragment_add_text.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import ixvelio.app.remove.R;

/**
 * Binding for dialog_fragment_add_text with a FrameLayout root and twelve required views. These
 * are a text field, three gravity image views, two bottom LinearLayouts, two style lists, a size
 * slider and cancel and done labels. Every field is set once through bind and is never null
 * afterwards.
 */
public final class DialogFragmentAddTextBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView gravityCenter;

  @NonNull
  public final ImageView gravityEnd;

  @NonNull
  public final ImageView gravityStart;

  @NonNull
  public final LinearLayout llBottomKeyboard;

  @NonNull
  public final LinearLayout llBottomList;

  /**
   * rcvStyles and rcvStylesShort are separate EpoxyRecyclerView instances with their own ids, and
   * both must exist for bind to succeed.
   */
  @NonNull
  public final EpoxyRecyclerView rcvStyles;

  @NonNull
  public final EpoxyRecyclerView rcvStylesShort;

  /**
   * A Material Slider. bind checks only that it is present, not anything about its value range.
   */
  @NonNull
  public final Slider sliderTextSize;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Private, so the non-null guarantee on the fields rests on the checks in bind.
   */
  private DialogFragmentAddTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose, @NonNull EditText edtText, @NonNull ImageView gravityCenter, @NonNull ImageView gravityEnd, @NonNull ImageView gravityStart, @NonNull LinearLayout llBottomKeyboard, @NonNull LinearLayout llBottomList, @NonNull EpoxyRecyclerView rcvStyles, @NonNull EpoxyRecyclerView rcvStylesShort, @NonNull Slider sliderTextSize, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edtText = edtText;
    this.gravityCenter = gravityCenter;
    this.gravityEnd = gravityEnd;
    this.gravityStart = gravityStart;
    this.llBottomKeyboard = llBottomKeyboard;
    this.llBottomList = llBottomList;
    this.rcvStyles = rcvStyles;
    this.rcvStylesShort = rcvStylesShort;
    this.sliderTextSize = sliderTextSize;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params. addView
    // below attaches only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters and stop at the first null. id
    // always holds the id being looked up, so the throw reports exactly that view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.gravity_center;
      ImageView gravityCenter = ViewBindings.findChildViewById(rootView, id);
      if (gravityCenter == null) {
        break missingId;
      }

      id = R.id.gravity_end;
      ImageView gravityEnd = ViewBindings.findChildViewById(rootView, id);
      if (gravityEnd == null) {
        break missingId;
      }

      id = R.id.gravity_start;
      ImageView gravityStart = ViewBindings.findChildViewById(rootView, id);
      if (gravityStart == null) {
        break missingId;
      }

      // The two bottom LinearLayouts are checked before the recycler views. A layout missing both
      // ll_bottom_keyboard and rcv_styles is reported as missing ll_bottom_keyboard.
      id = R.id.ll_bottom_keyboard;
      LinearLayout llBottomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llBottomKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_bottom_list;
      LinearLayout llBottomList = ViewBindings.findChildViewById(rootView, id);
      if (llBottomList == null) {
        break missingId;
      }

      id = R.id.rcv_styles;
      EpoxyRecyclerView rcvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rcvStyles == null) {
        break missingId;
      }

      id = R.id.rcv_styles_short;
      EpoxyRecyclerView rcvStylesShort = ViewBindings.findChildViewById(rootView, id);
      if (rcvStylesShort == null) {
        break missingId;
      }

      id = R.id.slider_text_size;
      Slider sliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null.
      return new DialogFragmentAddTextBinding((FrameLayout) rootView, btnClose, edtText, gravityCenter, gravityEnd, gravityStart, llBottomKeyboard, llBottomList, rcvStyles, rcvStylesShort, sliderTextSize, tvCancel, tvDone);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
