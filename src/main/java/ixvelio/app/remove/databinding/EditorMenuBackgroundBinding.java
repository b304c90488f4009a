// Generated-style view binding for res/layout/editor_menu_background.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

/**
 * Binds the background-layer editor menu. It holds done, replace and generate text views, a
 * regenerate icon, a nested binding for the unlock section, three LayerActionItemView options, a
 * thumbnail preview, a colour list in an EpoxyRecyclerView and a NestedScrollView scroller.
 */
public final class EditorMenuBackgroundBinding implements ViewBinding {
  /**
   * Kept uncast: it is the container the layout was inflated into, or any view handed to bind, and
   * getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final TextView generateBackground;

  @NonNull
  public final ImageView icRegenerateBg;

  /**
   * Not a view but a nested binding built from the view with ID ll_unlock, so the unlock section's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutLayerUnlockBinding llUnlock;

  @NonNull
  public final LayerActionItemView optionDelete;

  @NonNull
  public final LayerActionItemView optionLock;

  @NonNull
  public final LayerActionItemView optionTransform;

  /**
   * Typed as the custom EditorMenuThumbnailImageView. The lookup assigns without a type check, so
   * the view at R.id.preview must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final EditorMenuThumbnailImageView preview;

  @NonNull
  public final EpoxyRecyclerView rvColor;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView title;

  /**
   * Private; receives the root plus twelve values, eleven views and one nested binding, all
   * already null-checked by bind.
   */
  private EditorMenuBackgroundBinding(@NonNull View rootView, @NonNull TextView btnDone, @NonNull TextView btnReplace, @NonNull TextView generateBackground, @NonNull ImageView icRegenerateBg, @NonNull LayoutLayerUnlockBinding llUnlock, @NonNull LayerActionItemView optionDelete, @NonNull LayerActionItemView optionLock, @NonNull LayerActionItemView optionTransform, @NonNull EditorMenuThumbnailImageView preview, @NonNull EpoxyRecyclerView rvColor, @NonNull NestedScrollView scroller, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnReplace = btnReplace;
    this.generateBackground = generateBackground;
    this.icRegenerateBg = icRegenerateBg;
    this.llUnlock = llUnlock;
    this.optionDelete = optionDelete;
    this.optionLock = optionLock;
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
   * Adds the layout's views into parent and binds parent, so the returned binding's root is
   * parent, not a new view. A null parent throws NullPointerException with the message "parent"
   * before anything is inflated.
   */
  @NonNull
  public static EditorMenuBackgroundBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.editor_menu_background, parent);
    return bind(parent);
  }

  /**
   * Checks twelve IDs in the order the fields are declared, and each failure jumps past the
   * constructor with id set to the failing ID. The order therefore decides which ID the message
   * names when several are absent.
   */
  @NonNull
  public static EditorMenuBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      TextView btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.generate_background;
      TextView generateBackground = ViewBindings.findChildViewById(rootView, id);
      if (generateBackground == null) {
        break missingId;
      }

      id = R.id.ic_regenerate_bg;
      ImageView icRegenerateBg = ViewBindings.findChildViewById(rootView, id);
      if (icRegenerateBg == null) {
        break missingId;
      }

      // The unlock section is fetched as a plain View first, so the null check happens before
      // LayoutLayerUnlockBinding.bind is given it.
      id = R.id.ll_unlock;
      View llUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockView == null) {
        break missingId;
      }
      // Built before the later lookups run, so this nested binding is created even when a later ID
      // such as option_delete turns out to be missing.
      LayoutLayerUnlockBinding llUnlock = LayoutLayerUnlockBinding.bind(llUnlockView);

      id = R.id.option_delete;
      LayerActionItemView optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.option_lock;
      LayerActionItemView optionLock = ViewBindings.findChildViewById(rootView, id);
      if (optionLock == null) {
        break missingId;
      }

      id = R.id.option_transform;
      LayerActionItemView optionTransform = ViewBindings.findChildViewById(rootView, id);
      if (optionTransform == null) {
        break missingId;
      }

      id = R.id.preview;
      EditorMenuThumbnailImageView preview = ViewBindings.findChildViewById(rootView, id);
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

      // All twelve values were found. The root is passed as is, with no cast, unlike the dialog
      // bindings.
      return new EditorMenuBackgroundBinding(rootView, btnDone, btnReplace, generateBackground, icRegenerateBg, llUnlock, optionDelete, optionLock, optionTransform, preview, rvColor, scroller, title);
    }
    // The name comes from rootView's Resources in package:type/entry form, so a missing scroller
    // gives a message ending in ":id/scroller".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
