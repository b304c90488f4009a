// Generated-style view binding for res/layout/layer_resize.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizePreviewView;

/**
 * Holds the root and the ten named views of layer_resize. bind searches only the root's children
 * and their subtrees, and it builds the binding only after every lookup has succeeded.
 */
public final class LayerResizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layerContainer;

  @NonNull
  public final TextView messageSuccess;

  @NonNull
  public final ResizePreviewView preview;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustomSize;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvImageSize;

  private LayerResizeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layerContainer, @NonNull TextView messageSuccess, @NonNull ResizePreviewView preview, @NonNull EpoxyRecyclerView recycler, @NonNull TextView tvCancel, @NonNull TextView tvCustomSize, @NonNull TextView tvDone, @NonNull TextView tvFill, @NonNull TextView tvFit, @NonNull TextView tvImageSize) {
    this.rootView = rootView;
    this.layerContainer = layerContainer;
    this.messageSuccess = messageSuccess;
    this.preview = preview;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvCustomSize = tvCustomSize;
    this.tvDone = tvDone;
    this.tvFill = tvFill;
    this.tvFit = tvFit;
    this.tvImageSize = tvImageSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the ConstraintLayout that bind received, the view to pass to setContentView or to
    // add to a parent.
    return rootView;
  }

  @NonNull
  public static LayerResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so parent only supplies layout params; with
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LayerResizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerResizeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on null, and the binding is built and returned only
    // when all ten succeed, so the code after the block runs only for a missing view. Lookups
    // follow field order, and the first missing id is the one reported.
    missingId: {
      id = R.id.layer_container;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, and it
      // searches the root's children and their subtrees but never the root itself.
      FrameLayout layerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerContainer == null) {
        break missingId;
      }

      id = R.id.message_success;
      TextView messageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (messageSuccess == null) {
        break missingId;
      }

      id = R.id.preview;
      ResizePreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom_size;
      TextView tvCustomSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSize == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_fit;
      TextView tvFit = ViewBindings.findChildViewById(rootView, id);
      if (tvFit == null) {
        break missingId;
      }

      id = R.id.tv_image_size;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      // The cast needs rootView to be the ConstraintLayout root of layer_resize; any other view
      // throws ClassCastException.
      return new LayerResizeBinding((ConstraintLayout) rootView, layerContainer, messageSuccess, preview, recycler, tvCancel, tvCustomSize, tvDone, tvFill, tvFit, tvImageSize);
    }
    // getResourceName turns the missing id into its package:type/entry name. The
    // NullPointerException is what callers of bind and inflate see when the layout is incomplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
