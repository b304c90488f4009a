// Generated-style view binding for res/layout/editor_sub_menu_adjust.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.customview.slider.SnapSlider;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the three views of the layout editor_sub_menu_adjust, and wraps one of them, view_top, in
 * its own EditorSubMenuTopViewBinding instead of keeping it as a bare view. inflate places the
 * layout inside parent and binds parent. bind finds menu and slider directly, then hands the
 * view_top view to the nested bind, whose result becomes the viewTop field.
 */
public final class EditorSubMenuAdjustBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView menu;

  @NonNull
  public final SnapSlider slider;

  @NonNull
  public final EditorSubMenuTopViewBinding viewTop;

  private EditorSubMenuAdjustBinding(@NonNull View rootView, @NonNull EpoxyRecyclerView menu, @NonNull SnapSlider slider, @NonNull EditorSubMenuTopViewBinding viewTop) {
    this.rootView = rootView;
    this.menu = menu;
    this.slider = slider;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorSubMenuAdjustBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent receives the inflated views and is then the root that bind searches, so null is
    // refused first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.editor_sub_menu_adjust, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorSubMenuAdjustBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.menu;
      EpoxyRecyclerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.slider;
      SnapSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.view_top;
      // view_top is fetched as a plain View because only its presence is checked at this level.
      // The nested bind below casts it to ConstraintLayout and looks up four views inside it. If
      // one of those is missing, the exception comes from the nested bind and names that inner id,
      // not view_top.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      EditorSubMenuTopViewBinding binding_viewTop = EditorSubMenuTopViewBinding.bind(viewTop);

      return new EditorSubMenuAdjustBinding(rootView, menu, slider, binding_viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
