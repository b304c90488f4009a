/*
 * Describes one Epoxy list item that shows a text color as a swatch, with a selected state and a
 * click listener. The builder setters fill the model, and c fails the build unless a color was
 * given. Then e or f copies color, selection and listener onto the ColorItemView, and b reads them
 * back from that view to paint the swatch, the selection layers and the tick. equals, hashCode and
 * the diff in e cover the same three values, with the listener counted only as present or absent.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.i1_2;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import app.binding.TextColorItemBinding;

import ixvelio.app.remove.R;

public final class TextColorItemViewModel extends g0_2 implements o0 {

  /**
   * Only index 0 is ever set in this class, by color(), and c checks just that index.
   */
  public final BitSet requiredFields = new BitSet(3);

  public String color;

  public boolean itemSelected = false;

  public i1_2 clickListener = null;

  /**
   * Only the listener is cleared here; color and selection stay on the view until the next e or f
   * overwrites them.
   */
  @Override
  public void t(Object object) {
    ((ColorItemView) object).setClickListener(null);
  }

  @Override
  public int i() {
    // h builds the view in code, so there is no layout resource id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View h(ViewGroup parent) {
    Context context = parent.getContext();
    Intrinsics.checkNotNullParameter(context, "context");
    View view = new ColorItemView(context, null);
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int k() {
    return 0;
  }

  @Override
  public int j(int totalSpanCount) {
    return totalSpanCount;
  }

  @Override
  public g0_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public void a(Object object, int position) {
    u(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, Object object) {
    ColorItemView view = (ColorItemView) object;
    u(position, "The model was changed during the bind call.");
    // b takes color, selection and listener from the view, not from this model, so e or f must
    // already have pushed the current values.
    TextColorItemBinding binding = view.binding;
    ShapeableImageView shapeableImageView = (ShapeableImageView) binding.buttonFirst;
    String color = view.getColor();
    int colorValue = 0;
    try {
      // Any exception, as for a string Color does not recognise or a null color, ends in the catch
      // and leaves colorValue at 0.
      colorValue = Color.parseColor(color);
    } catch (Exception ignore) {
    }

    // 0 stands for both a failed parse and a fully transparent color such as "#00000000", and both
    // get the transparent-circle drawable; "#FF0000" parses to 0xFFFF0000 and is painted as a
    // plain background.
    if (colorValue == 0) {
      shapeableImageView.setBackgroundResource(R.drawable.ic_transparent_circle);
    } else {
      shapeableImageView.setBackgroundColor(colorValue);
    }

    View viewUnder = (View) binding.extraView;
    Intrinsics.checkNotNullExpressionValue(viewUnder, "selectedBg3");
    // extraView shows only when unselected, while buttonSecond and the tick show only when
    // selected, so exactly one of the two looks is visible.
    viewUnder.setVisibility(view.itemSelected ? View.GONE : View.VISIBLE);
    View viewAbove = binding.buttonSecond;
    Intrinsics.checkNotNullExpressionValue(viewAbove, "selectedBg2");
    viewAbove.setVisibility(view.itemSelected ? View.VISIBLE : View.GONE);

    View icon = (ImageView) binding.imageView;
    Intrinsics.checkNotNullExpressionValue(icon, "tick");
    icon.setVisibility(view.itemSelected ? View.VISIBLE : View.GONE);

    view.setOnClickListener(view.clickListener);
  }

  @Override
  public void c(EpoxyController controller) {
    super.c(controller);
    d(controller);
    // Only the color is enforced; itemSelected and clickListener keep their defaults of false and
    // null.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setColor");
    }
  }

  @Override
  public void e(g0_2 previousModel, Object object) {
    ColorItemView view = (ColorItemView) object;
    // With no earlier model of this type there is nothing to compare, so all three values are
    // pushed.
    if (!(previousModel instanceof TextColorItemViewModel)) {
      view.setColor(color);

      view.setClickListener(clickListener);

      view.setItemSelected(itemSelected);
      return;
    }
    TextColorItemViewModel that = (TextColorItemViewModel) previousModel;
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      view.setColor(color);
    }

    // Listeners are compared only by being null or not, matching equals and hashCode, so replacing
    // one non-null listener with another does not reach the view here.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }

    if (itemSelected != that.itemSelected) {
      view.setItemSelected(itemSelected);
    }

  }

  @Override
  public void f(Object object) {
    ColorItemView view = (ColorItemView) object;
    view.setColor(color);

    view.setClickListener(clickListener);

    view.setItemSelected(itemSelected);

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TextColorItemViewModel)) return false;
    if (!super.equals(o)) return false;
    TextColorItemViewModel that = (TextColorItemViewModel) o;
    if (color != null ? !color.equals(that.color) : that.color != null) return false;
    if (itemSelected != that.itemSelected) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    result = result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (itemSelected ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextColorItemViewModel_{" +
            "color_String=" + color +
            ", itemSelected_Boolean=" + itemSelected +
            ", clickListener_OnClickListener=" + clickListener +
            "}" + super.toString();
  }

  // Builder setters that the controller calls.
  public TextColorItemViewModel color(String color) {
    // The bit records that color() was called even when the color passed is null, which is all c
    // checks.
    requiredFields.set(0);
    onMutation();
    this.color = color;
    return this;
  }

  public TextColorItemViewModel itemSelected(boolean itemSelected) {
    onMutation();
    this.itemSelected = itemSelected;
    return this;
  }

  public TextColorItemViewModel clickListener(OnModelClickListener clickListener) {
    onMutation();
    // Null stays null; any other listener is wrapped in a new i1_2 on each call.
    this.clickListener = clickListener == null ? null : new i1_2(clickListener);
    return this;
  }
}
