// Generated-style view binding for res/layout/activity_norvitra_editor.xml, in the form the Android build writes for it.
package app.binding;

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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import ixvelio.app.remove.R;

/**
 * Holds one reference to each required view of the editor layout. The constructor is private and
 * is called only from bind after every lookup has succeeded, so each field is non-null whenever an
 * instance exists, and no field changes after that.
 */
public final class NorviTraEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnSave;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final View guide;

  @NonNull
  public final ImageView imCloth;

  @NonNull
  public final ImageView imageFrame;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View previewContainer;

  /**
   * This field has the Epoxy recycler type, so the layout must declare that class or a subclass
   * under this id. A plain RecyclerView there would make bind fail with a ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public final EpoxyRecyclerView selectRecyclerView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TabLayout tabs;

  private NorviTraEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View btnSave, @NonNull TextView documentType, @NonNull View guide, @NonNull ImageView imCloth, @NonNull ImageView imageFrame, @NonNull ImageView imageOverlay, @NonNull ImageView imageView, @NonNull View ivClose, @NonNull View previewContainer, @NonNull EpoxyRecyclerView selectRecyclerView, @NonNull TextView sizeText, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.documentType = documentType;
    this.guide = guide;
    this.imCloth = imCloth;
    this.imageFrame = imageFrame;
    this.imageOverlay = imageOverlay;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.previewContainer = previewContainer;
    this.selectRecyclerView = selectRecyclerView;
    this.sizeText = sizeText;
    this.tabs = tabs;
  }

  /**
   * Returns the same object that bind cast to ConstraintLayout, so the top-level element of the
   * layout must be a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorviTraEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container. Use the
    // three-argument form when the result is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorviTraEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params for
    // the root. Attaching is then done by hand, so the method always returns the layout's own root
    // view rather than the parent. If attachToParent is true while parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_norvitra_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing. It takes a tree that is already inflated and looks up each required id below
   * it, in the fixed order shown.
   */
  @NonNull
  public static NorviTraEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the first view
    // that was not found. For example, if imageFrame is absent, the first four lookups succeed and
    // the fifth breaks with id set to R.id.imageFrame. The thrown message then ends with that id's
    // resource name, in the form package:id/imageFrame.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches the views below rootView and skips rootView itself. It returns
      // null when rootView is not a ViewGroup, so a bare View root fails on this first lookup.
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.documentType;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imCloth;
      ImageView imCloth = ViewBindings.findChildViewById(rootView, id);
      if (imCloth == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      ImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      View previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      EpoxyRecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups have succeeded. A root of another type passes
      // every check and then fails here with a ClassCastException.
      return new NorviTraEditorBinding((ConstraintLayout) rootView, btnSave, documentType, guide, imCloth, imageFrame, imageOverlay, imageView, ivClose, previewContainer, selectRecyclerView, sizeText, tabs);
    }
    // Reached only through a break. If the id has no resource name, getResources().getResourceName
    // throws Resources.NotFoundException, and that exception is thrown instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
