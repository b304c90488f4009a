// Generated-style view binding for res/layout/editor_menu_text.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.databinding.LayoutLayerUnlockBinding;
import ixvelio.app.remove.melvovan.customview.LayerActionItemView;

/**
 * Binds the text-layer editor menu. It holds LayerActionItemView actions for outline, shadow,
 * adjust, alignment, delete, duplicate, edit text, lock, style and transform; done and reset text
 * views; the unlock section's nested binding; a text preview; a colour EpoxyRecyclerView; and a
 * scroller.
 */
public final class EditorMenuTextBinding implements ViewBinding {
  /**
   * Kept uncast: it is the container the layout was inflated into, or any view handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LayerActionItemView btnOutline;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LayerActionItemView btnShadow;

  /**
   * A nested binding made from the view at R.id.ll_unlock; the unlock section's children are
   * reached through it.
   */
  @NonNull
  public final LayoutLayerUnlockBinding llUnlock;

  @NonNull
  public final LayerActionItemView optionAdjust;

  @NonNull
  public final LayerActionItemView optionAlignment;

  @NonNull
  public final LayerActionItemView optionDelete;

  @NonNull
  public final LayerActionItemView optionDuplicate;

  @NonNull
  public final LayerActionItemView optionEditText;

  @NonNull
  public final LayerActionItemView optionLock;

  @NonNull
  public final LayerActionItemView optionStyle;

  @NonNull
  public final LayerActionItemView optionTransform;

  /**
   * A TextView, so the layer preview in this menu is a text view rather than the image views used
   * by the image and background menus.
   */
  @NonNull
  public final TextView preview;

  @NonNull
  public final EpoxyRecyclerView rvColor;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView title;

  /**
   * Private; takes the root plus seventeen values, sixteen views and one nested binding, all
   * null-checked by bind first.
   */
  private EditorMenuTextBinding(@NonNull View rootView, @NonNull TextView btnDone, @NonNull LayerActionItemView btnOutline, @NonNull TextView btnReset, @NonNull LayerActionItemView btnShadow, @NonNull LayoutLayerUnlockBinding llUnlock, @NonNull LayerActionItemView optionAdjust, @NonNull LayerActionItemView optionAlignment, @NonNull LayerActionItemView optionDelete, @NonNull LayerActionItemView optionDuplicate, @NonNull LayerActionItemView optionEditText, @NonNull LayerActionItemView optionLock, @NonNull LayerActionItemView optionStyle, @NonNull LayerActionItemView optionTransform, @NonNull TextView preview, @NonNull EpoxyRecyclerView rvColor, @NonNull NestedScrollView scroller, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnOutline = btnOutline;
    this.btnReset = btnReset;
    this.btnShadow = btnShadow;
    this.llUnlock = llUnlock;
    this.optionAdjust = optionAdjust;
    this.optionAlignment = optionAlignment;
    this.optionDelete = optionDelete;
    this.optionDuplicate = optionDuplicate;
    this.optionEditText = optionEditText;
    this.optionLock = optionLock;
    this.optionStyle = optionStyle;
    this.optionTransform = optionTransform;
    this.preview = preview;
    this.rvColor = rvColor;
    this.scroller = scroller;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views into parent, and parent is then bound, so
   * the binding's root is the caller's container. A null parent throws NullPointerException with
   * the message "parent".
   */
  @NonNull
  public static EditorMenuTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.editor_menu_text, parent);
    return bind(parent);
  }

  /**
   * Looks up seventeen IDs in the order the fields are declared, updating id before each one. The
   * first null result breaks out, so the exception names the earliest missing view, for example
   * btn_reset ahead of title.
   */
  @NonNull
  public static EditorMenuTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_outline;
      LayerActionItemView btnOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnOutline == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_shadow;
      LayerActionItemView btnShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      // Taken as a plain View and null-checked before LayoutLayerUnlockBinding.bind wraps it, so
      // that call never receives null.
      id = R.id.ll_unlock;
      View llUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockView == null) {
        break missingId;
      }
      LayoutLayerUnlockBinding llUnlock = LayoutLayerUnlockBinding.bind(llUnlockView);

      id = R.id.option_adjust;
      LayerActionItemView optionAdjust = ViewBindings.findChildViewById(rootView, id);
      if (optionAdjust == null) {
        break missingId;
      }

      id = R.id.option_alignment;
      LayerActionItemView optionAlignment = ViewBindings.findChildViewById(rootView, id);
      if (optionAlignment == null) {
        break missingId;
      }

      id = R.id.option_delete;
      LayerActionItemView optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.option_duplicate;
      LayerActionItemView optionDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (optionDuplicate == null) {
        break missingId;
      }

      id = R.id.option_edit_text;
      LayerActionItemView optionEditText = ViewBindings.findChildViewById(rootView, id);
      if (optionEditText == null) {
        break missingId;
      }

      id = R.id.option_lock;
      LayerActionItemView optionLock = ViewBindings.findChildViewById(rootView, id);
      if (optionLock == null) {
        break missingId;
      }

      id = R.id.option_style;
      LayerActionItemView optionStyle = ViewBindings.findChildViewById(rootView, id);
      if (optionStyle == null) {
        break missingId;
      }

      id = R.id.option_transform;
      LayerActionItemView optionTransform = ViewBindings.findChildViewById(rootView, id);
      if (optionTransform == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rv_color;
      EpoxyRecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is passed through with no cast, so any container type
      // works.
      return new EditorMenuTextBinding(rootView, btnDone, btnOutline, btnReset, btnShadow, llUnlock, optionAdjust, optionAlignment, optionDelete, optionDuplicate, optionEditText, optionLock, optionStyle, optionTransform, preview, rvColor, scroller, title);
    }
    // Reached only through a break, so id is the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
