// Generated-style view binding for res/layout/activity_main_editor.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorTabLayout;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.editor.customview.EditorCanvasView;
import ixvelio.app.remove.screen.editor.customview.EditorMenuView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the root ConstraintLayout and six required child views; the constructor is private, so
 * every instance comes from bind, either directly or through inflate, and bind has already checked
 * each view for null.
 */
public final class ActivityMainEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final EditorCanvasView canvasView;

  @NonNull
  public final EditorMenuView editorMenu;

  @NonNull
  public final Slider sliderFilter;

  @NonNull
  public final EditorTabLayout tabLayout;

  @NonNull
  public final EditorTopAppBar topAppBar;

  private ActivityMainEditorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull EditorCanvasView canvasView, @NonNull EditorMenuView editorMenu, @NonNull Slider sliderFilter, @NonNull EditorTabLayout tabLayout, @NonNull EditorTopAppBar topAppBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.canvasView = canvasView;
    this.editorMenu = editorMenu;
    this.sliderFilter = sliderFilter;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
   * LayoutParams and the view stays detached.
   */
  @NonNull
  public static ActivityMainEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can build LayoutParams for the root. Attaching is done by hand
    // below, so bind always gets the layout's own root; with attachToRoot true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_main_editor, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup searches below rootView in a fixed order. The first view that is missing breaks
    // out of this block with id still holding its resource id, which skips the constructor and
    // falls through to the throw. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.canvasView;
      EditorCanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.editorMenu;
      EditorMenuView editorMenu = ViewBindings.findChildViewById(rootView, id);
      if (editorMenu == null) {
        break missingId;
      }

      id = R.id.sliderFilter;
      Slider sliderFilter = ViewBindings.findChildViewById(rootView, id);
      if (sliderFilter == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      EditorTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      EditorTopAppBar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when bind is given the root of some other layout.
      return new ActivityMainEditorBinding((ConstraintLayout) rootView, actionButton, canvasView, editorMenu, sliderFilter, tabLayout, topAppBar);
    }
    // Example: if editorMenu is absent, id equals R.id.editorMenu here, and getResourceName
    // returns a name of the form <package>:id/editorMenu for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
