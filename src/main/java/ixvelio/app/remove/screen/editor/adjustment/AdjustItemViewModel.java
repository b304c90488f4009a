/*
 * Builds one entry of the adjustment menu as an Epoxy model around AdjustItemView. The builder
 * setters record title, icon, selection and listener, and c fails the build unless a title was
 * given. e or f copies these values onto the view, and b then reads them back from the view to set
 * the icon image, title text, selected state, click listener and icon tint. From here the view's
 * value is only ever set to 0.0F.
 */
package ixvelio.app.remove.screen.editor.adjustment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

import java.util.BitSet;

import androidx.core.content.ContextCompat;

import app.binding.AdjustmentItemBinding;

import ixvelio.app.remove.R;

public final class AdjustItemViewModel extends g0_2 implements o0 {

  /**
   * Indexes 0 to 3 are set by the title, icon, itemSelected and clickListener setters; only index
   * 0 is checked, in c.
   */
  public final BitSet requiredFields = new BitSet(5);

  public String title;

  /**
   * 0 means no icon, because b skips setImageResource for ids not above 0.
   */
  public int icon = 0;

  public boolean itemSelected = false;

  public View.OnClickListener clickListener = null;

  @Override
  public void t(Object object) {
    ((AdjustItemView) object).setClickListener(null);
  }

  @Override
  public int i() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View h(ViewGroup parent) {
    Context context = parent.getContext();
    View view = new AdjustItemView(context);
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
    AdjustItemView view = (AdjustItemView) object;
    u(position, "The model was changed during the bind call.");
    // A non-positive id, such as the model default 0 or the view's initial -1, becomes null and
    // leaves whatever image the ImageView already shows.
    final Integer iconImpl = (view.icon > 0 ? view.icon : null);
    AdjustmentItemBinding binding = view.binding;
    if (iconImpl != null) {
      binding.icon.setImageResource(iconImpl);
    }

    // getTitle throws if no title ever reached the view, which c and title() guard against.
    binding.title.setText(view.getTitle());

    View root = binding.root;
    root.setSelected(view.itemSelected);
    root.setOnClickListener(view.clickListener);
    // Selected items tint the icon blue_500 and others ink_500, and the root's selected flag
    // follows the same value.
    int colorRes = view.itemSelected ? R.color.blue_500 : R.color.ink_500;
    int color = ContextCompat.getColor(view.getContext(), colorRes);
    binding.icon.setColorFilter(color);
  }

  @Override
  public void c(EpoxyController controller) {
    super.c(controller);
    d(controller);
    // Only the title is enforced; icon, selection and listener fall back to 0, false and null.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void e(g0_2 previousModel, Object object) {
    AdjustItemView view = (AdjustItemView) object;
    // With no earlier model of this type there is nothing to compare, so every value is pushed.
    if (!(previousModel instanceof AdjustItemViewModel)) {
      view.setIcon(icon);

      view.setClickListener(clickListener);

      view.setItemSelected(itemSelected);

      view.setValue(0.0F);

      view.setTitle(title);
      return;
    }
    AdjustItemViewModel that = (AdjustItemViewModel) previousModel;
    if (icon != that.icon) {
      view.setIcon(icon);
    }

    // Listeners are compared only by being null or not, matching equals and hashCode, so a new
    // non-null listener replacing an old one is not pushed here.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }

    if (itemSelected != that.itemSelected) {
      view.setItemSelected(itemSelected);
    }

    // The value is always 0.0F on both models.
    if (Float.compare(0.0F, 0.0F) != 0) {
      view.setValue(0.0F);
    }

    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title);
    }
  }

  @Override
  public void f(Object object) {
    AdjustItemView view = (AdjustItemView) object;
    view.setIcon(icon);

    view.setClickListener(clickListener);

    view.setItemSelected(itemSelected);

    view.setValue(0.0F);

    view.setTitle(title);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AdjustItemViewModel)) return false;
    if (!super.equals(o)) return false;
    AdjustItemViewModel that = (AdjustItemViewModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (icon != that.icon) return false;
    if (itemSelected != that.itemSelected) return false;
    if (Float.compare(0.0F, 0.0F) != 0) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + icon;
    result = 31 * result + (itemSelected ? 1 : 0);
    // The value is always 0.0F, so its term is zero.
    result = 31 * result;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AdjustItemViewModel_{" +
            "title_String=" + title +
            ", icon_Int=" + icon +
            ", itemSelected_Boolean=" + itemSelected +
            ", value_Float=0.0" +
            ", clickListener_OnClickListener=" + clickListener +
            "}" + super.toString();
  }


  public AdjustItemViewModel title(String title) {
    // Refusing null here keeps AdjustItemView.setTitle, which rejects null, from failing later
    // inside e or f.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  public AdjustItemViewModel icon(int icon) {
    // Sets bit 1 even though c never checks it.
    requiredFields.set(1);
    onMutation();
    this.icon = icon;
    return this;
  }

  public AdjustItemViewModel itemSelected(boolean itemSelected) {
    requiredFields.set(2);
    onMutation();
    this.itemSelected = itemSelected;
    return this;
  }

  public AdjustItemViewModel clickListener(View.OnClickListener clickListener) {
    requiredFields.set(3);
    onMutation();
    this.clickListener = clickListener;
    return this;
  }
}
