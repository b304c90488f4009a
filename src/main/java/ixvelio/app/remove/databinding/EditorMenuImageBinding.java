// Generated-style view binding for res/layout/editor_menu_image.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds the image-layer editor menu. It holds LayerActionItemView actions for auto light, outline,
 * shadow, adjust, delete, duplicate, lock and transform; text views for done, replace, reset and
 * the sample section's two actions; a LinearLayout sample container; the unlock section's nested
 * binding; a preview ImageView; a colour EpoxyRecyclerView; and a scroller.
 */
public final class EditorMenuImageBinding implements ViewBinding {
  /**
   * Kept uncast: it is the container the layout was inflated into, or any view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LayerActionItemView btnAutoLight;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LayerActionItemView btnOutline;

  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSampleReplace;

  @NonNull
  public final LayerActionItemView btnShadow;

  @NonNull
  public final LinearLayout llSample;

  /**
   * A nested binding wrapping the view found at R.id.ll_unlock, not a view itself.
   */
  @NonNull
  public final LayoutLayerUnlockBinding llUnlock;

  @NonNull
  public final LayerActionItemView optionAdjust;

  @NonNull
  public final LayerActionItemView optionDelete;

  @NonNull
  public final LayerActionItemView optionDuplicate;

  @NonNull
  public final LayerActionItemView optionLock;

  /**
   * A TextView, unlike optionDelete and the other option fields, which are LayerActionItemView.
   * Changing the class of the view at R.id.option_sample_delete in the layout means changing this
   * type too, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView optionSampleDelete;

  @NonNull
  public final LayerActionItemView optionTransform;

  /**
   * A plain ImageView here, whereas the background menu binding types its preview as
   * EditorMenuThumbnailImageView and the text menu binding as TextView.
   */
  @NonNull
  public final ImageView preview;

  @NonNull
  public final EpoxyRecyclerView rvColor;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView title;

  /**
   * Private; receives the root plus nineteen values, eighteen views and one nested binding, each
   * checked non-null by bind before the call.
   */
  private EditorMenuImageBinding(@NonNull View rootView, @NonNull LayerActionItemView btnAutoLight, @NonNull TextView btnDone, @NonNull LayerActionItemView btnOutline, @NonNull TextView btnReplace, @NonNull TextView btnReset, @NonNull TextView btnSampleReplace, @NonNull LayerActionItemView btnShadow, @NonNull LinearLayout llSample, @NonNull LayoutLayerUnlockBinding llUnlock, @NonNull LayerActionItemView optionAdjust, @NonNull LayerActionItemView optionDelete, @NonNull LayerActionItemView optionDuplicate, @NonNull LayerActionItemView optionLock, @NonNull TextView optionSampleDelete, @NonNull LayerActionItemView optionTransform, @NonNull ImageView preview, @NonNull EpoxyRecyclerView rvColor, @NonNull NestedScrollView scroller, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAutoLight = btnAutoLight;
    this.btnDone = btnDone;
    this.btnOutline = btnOutline;
    this.btnReplace = btnReplace;
    this.btnReset = btnReset;
    this.btnSampleReplace = btnSampleReplace;
    this.btnShadow = btnShadow;
    this.llSample = llSample;
    this.llUnlock = llUnlock;
    this.optionAdjust = optionAdjust;
    this.optionDelete = optionDelete;
    this.optionDuplicate = optionDuplicate;
    this.optionLock = optionLock;
    this.optionSampleDelete = optionSampleDelete;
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
   * Inflates the layout's views into parent, attaching them, and binds parent itself, so getRoot
   * returns the caller's container. A null parent throws NullPointerException with the message
   * "parent" before inflation.
   */
  @NonNull
  public static EditorMenuImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.editor_menu_image, parent);
    return bind(parent);
  }

  /**
   * Nineteen lookups run in the order the fields are declared, and id is set before each one. A
   * missing view therefore reports the earliest absent ID; for example, if both btn_reset and
   * preview are absent, the message names btn_reset.
   */
  @NonNull
  public static EditorMenuImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_auto_light;
      LayerActionItemView btnAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoLight == null) {
        break missingId;
      }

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

      id = R.id.btn_replace;
      TextView btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sample_replace;
      TextView btnSampleReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnSampleReplace == null) {
        break missingId;
      }

      id = R.id.btn_shadow;
      LayerActionItemView btnShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      id = R.id.ll_sample;
      LinearLayout llSample = ViewBindings.findChildViewById(rootView, id);
      if (llSample == null) {
        break missingId;
      }

      // Fetched as a plain View so it can be null-checked before being wrapped in its own binding.
      id = R.id.ll_unlock;
      View llUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockView == null) {
        break missingId;
      }
      // Created before the remaining ten lookups, so this nested binding exists even if a later ID
      // such as option_adjust is missing and bind then throws.
      LayoutLayerUnlockBinding llUnlock = LayoutLayerUnlockBinding.bind(llUnlockView);

      id = R.id.option_adjust;
      LayerActionItemView optionAdjust = ViewBindings.findChildViewById(rootView, id);
      if (optionAdjust == null) {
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

      id = R.id.option_lock;
      LayerActionItemView optionLock = ViewBindings.findChildViewById(rootView, id);
      if (optionLock == null) {
        break missingId;
      }

      id = R.id.option_sample_delete;
      TextView optionSampleDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionSampleDelete == null) {
        break missingId;
      }

      id = R.id.option_transform;
      LayerActionItemView optionTransform = ViewBindings.findChildViewById(rootView, id);
      if (optionTransform == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup succeeded. The root is stored as the given View with no
      // cast.
      return new EditorMenuImageBinding(rootView, btnAutoLight, btnDone, btnOutline, btnReplace, btnReset, btnSampleReplace, btnShadow, llSample, llUnlock, optionAdjust, optionDelete, optionDuplicate, optionLock, optionSampleDelete, optionTransform, preview, rvColor, scroller, title);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
