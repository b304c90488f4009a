// Generated-style view binding for res/layout/editor_preview_view.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerBoundaryView;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Collects fifteen views of the layout editor_preview_view into public final fields of one
 * immutable object: a LayerBoundaryView, a LayerLayout, a LinearLayout, three ImageViews and nine
 * views typed only as View. inflate adds the layout's views to the caller's parent and binds that
 * parent, so parent is the root. bind searches the ids in the alphabetical order of their names
 * and stops at the first missing one. That order decides which id is reported when several are
 * absent.
 */
public final class EditorPreviewViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayerBoundaryView bounder;

  /**
   * This and the other fields typed as View accept a view of any class under their id, because
   * bind asks for nothing narrower than View for them.
   */
  @NonNull
  public final View horizontalEndGuide;

  @NonNull
  public final View horizontalGuide;

  @NonNull
  public final View horizontalStartGuide;

  @NonNull
  public final LayerLayout layerContainer;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView menuDelete;

  @NonNull
  public final ImageView menuEdit;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final View rotationGuide;

  @NonNull
  public final View touchView;

  @NonNull
  public final View verticalBottomGuide;

  @NonNull
  public final View verticalGuide;

  @NonNull
  public final View verticalTopGuide;

  @NonNull
  public final View viewBounder;

  /**
   * Takes the root plus the fifteen views in field order and does no checks of its own. bind is
   * its only caller and passes only views it has already found non-null.
   */
  private EditorPreviewViewBinding(@NonNull View rootView, @NonNull LayerBoundaryView bounder, @NonNull View horizontalEndGuide, @NonNull View horizontalGuide, @NonNull View horizontalStartGuide, @NonNull LayerLayout layerContainer, @NonNull LinearLayout menuContainer, @NonNull ImageView menuDelete, @NonNull ImageView menuEdit, @NonNull ImageView menuMore, @NonNull View rotationGuide, @NonNull View touchView, @NonNull View verticalBottomGuide, @NonNull View verticalGuide, @NonNull View verticalTopGuide, @NonNull View viewBounder) {
    this.rootView = rootView;
    this.bounder = bounder;
    this.horizontalEndGuide = horizontalEndGuide;
    this.horizontalGuide = horizontalGuide;
    this.horizontalStartGuide = horizontalStartGuide;
    this.layerContainer = layerContainer;
    this.menuContainer = menuContainer;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
    this.menuMore = menuMore;
    this.rotationGuide = rotationGuide;
    this.touchView = touchView;
    this.verticalBottomGuide = verticalBottomGuide;
    this.verticalGuide = verticalGuide;
    this.verticalTopGuide = verticalTopGuide;
    this.viewBounder = viewBounder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent receives the inflated views and is then searched by bind, so a null parent is refused
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.editor_preview_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorPreviewViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With fifteen lookups, only the first missing id in this order is reported. If both menu_edit
    // and touch_view are absent, the break happens at menu_edit, so the message names only
    // menu_edit. Restoring menu_edit would then surface touch_view on the next bind.
    missingId: {
      id = R.id.bounder;
      LayerBoundaryView bounder = ViewBindings.findChildViewById(rootView, id);
      if (bounder == null) {
        break missingId;
      }

      id = R.id.horizontal_end_guide;
      View horizontalEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalEndGuide == null) {
        break missingId;
      }

      id = R.id.horizontal_guide;
      View horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.horizontal_start_guide;
      View horizontalStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStartGuide == null) {
        break missingId;
      }

      id = R.id.layer_container;
      // findChildViewById is generic, so each assignment chooses its own type, such as LayerLayout
      // here. A view of another class under this id throws ClassCastException rather than reaching
      // the null check.
      LayerLayout layerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerContainer == null) {
        break missingId;
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      ImageView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      ImageView menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.menu_more;
      ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.rotation_guide;
      View rotationGuide = ViewBindings.findChildViewById(rootView, id);
      if (rotationGuide == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.vertical_bottom_guide;
      View verticalBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalBottomGuide == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      View verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      id = R.id.vertical_top_guide;
      View verticalTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalTopGuide == null) {
        break missingId;
      }

      id = R.id.view_bounder;
      View viewBounder = ViewBindings.findChildViewById(rootView, id);
      if (viewBounder == null) {
        break missingId;
      }

      // Every local was checked non-null above, which is what allows each field to be marked
      // @NonNull.
      return new EditorPreviewViewBinding(rootView, bounder, horizontalEndGuide, horizontalGuide, horizontalStartGuide, layerContainer, menuContainer, menuDelete, menuEdit, menuMore, rotationGuide, touchView, verticalBottomGuide, verticalGuide, verticalTopGuide, viewBounder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
