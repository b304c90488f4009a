// Generated-style view binding for res/layout/manual_tools_view.xml (a <merge> layout), in the form the Android build writes for it.
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorTabLayout;

public final class BrushBinding implements ViewBinding {
  /**
   * The layout is a merge, so it has no root of its own: rootView is the parent its children were
   * merged into, and getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group brushGroup;

  @NonNull
  public final Group lassoGroup;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView minusLasso;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView plusLasso;

  @NonNull
  public final Slider slider;

  @NonNull
  public final EditorTabLayout tabs;

  private BrushBinding(@NonNull View rootView, @NonNull Group brushGroup, @NonNull Group lassoGroup, @NonNull ImageView minus, @NonNull ImageView minusLasso, @NonNull ImageView plus, @NonNull ImageView plusLasso, @NonNull Slider slider, @NonNull EditorTabLayout tabs) {
    this.rootView = rootView;
    this.brushGroup = brushGroup;
    this.lassoGroup = lassoGroup;
    this.minus = minus;
    this.minusLasso = minusLasso;
    this.plus = plus;
    this.plusLasso = plusLasso;
    this.slider = slider;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrushBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so parent is checked here even though it
    // is annotated NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children straight into parent, and the lookups
    // then run from parent itself.
    inflater.inflate(R.layout.manual_tools_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BrushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the single throw below while id still
    // holds the id being searched, so the message names the first missing view in field order.
    missingId: {
      id = R.id.brushGroup;
      // Each lookup searches the views under rootView; a view of another class under the id fails
      // with ClassCastException at this assignment, not with the missing-view message.
      Group brushGroup = ViewBindings.findChildViewById(rootView, id);
      if (brushGroup == null) {
        break missingId;
      }

      id = R.id.lassoGroup;
      Group lassoGroup = ViewBindings.findChildViewById(rootView, id);
      if (lassoGroup == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.minusLasso;
      ImageView minusLasso = ViewBindings.findChildViewById(rootView, id);
      if (minusLasso == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plusLasso;
      ImageView plusLasso = ViewBindings.findChildViewById(rootView, id);
      if (plusLasso == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tabs;
      EditorTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new BrushBinding(rootView, brushGroup, lassoGroup, minus, minusLasso, plus, plusLasso, slider, tabs);
    }
    // Example: if minus is absent, the block exits with id set to R.id.minus and the message ends
    // with that id's full name of the form package:id/minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
