/*
 * An Epoxy model for one crop-menu entry that builds a CropItemView in code and carries its title,
 * icon, selection and click listener. The fluent setters record each property in the assigned bit
 * set before storing it, and c rejects a model that has no title. f copies all four values onto
 * the view. e copies only those that differ from a previous model of this type. b then reads the
 * view's stored fields into its image, text and root layout, so the view's setters must have run
 * first for b to show current values. equals and hashCode treat the listener only by whether it is
 * null.
 */
package ixvelio.app.remove.screen.crop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;

import app.binding.TypedViewsBinding;

public final class CropItemViewModel extends g0_2 implements o0 {
    /**
     * Bits 0 to 3 mark title, icon, itemSelected and clickListener as set. Only bit 0 is checked,
     * in c.
     */
    public final BitSet assigned = new BitSet(4);
    public View.OnClickListener clickListener = null;
    /**
     * The default of 0 is treated as no image by b.
     */
    public int icon = 0;
    public boolean itemSelected = false;
    /**
     * This stays null until title(...) is called. Passing a null title to the view's setTitle
     * fails its null check.
     */
    public String title;

    @Override
    public final void a(Object obj, int position) {
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object obj) {
        u(position, "The model was changed during the bind call.");
        Number valueOf = Integer.valueOf(((CropItemView) obj).getIcon());
        // An icon of 0 or less, including the view's initial -1, is dropped, so the image view
        // keeps whatever image it had.
        if (valueOf.intValue() <= 0) {
            valueOf = null;
        }
        TypedViewsBinding typedViewsBinding = ((CropItemView) obj).binding;
        if (valueOf != null) {
            ((AppCompatImageView) typedViewsBinding.contentView).setImageResource(valueOf.intValue());
        }
        ((TextView) typedViewsBinding.thirdView).setText(((CropItemView) obj).getTitle());
        // secondView is the layout root, because the binding received the same ConstraintLayout
        // twice. Selection and clicks therefore apply to the whole item.
        ConstraintLayout constraintLayout = (ConstraintLayout) typedViewsBinding.secondView;
        constraintLayout.setSelected(((CropItemView) obj).itemSelected);
        constraintLayout.setOnClickListener(((CropItemView) obj).getClickListener());
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
        // Only the title is mandatory. Icon, selection and listener fall back to 0, false and
        // null.
        if (!this.assigned.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public final void e(g0_2 previousModel, Object obj) {
        // Without a comparable previous model, all four values are applied unconditionally, the
        // same as in f.
        if (!(previousModel instanceof CropItemViewModel)) {
            ((CropItemView) obj).setIcon(this.icon);
            ((CropItemView) obj).setClickListener(this.clickListener);
            ((CropItemView) obj).setItemSelected(this.itemSelected);
            ((CropItemView) obj).setTitle(this.title);
            return;
        }
        CropItemViewModel cropItemViewModel = (CropItemViewModel) previousModel;
        int icon = this.icon;
        if (icon != cropItemViewModel.icon) {
            ((CropItemView) obj).setIcon(icon);
        }
        // Listeners are compared only by null-ness, so replacing one non-null listener with
        // another does not call setClickListener here.
        if ((this.clickListener == null) != (cropItemViewModel.clickListener == null)) {
            ((CropItemView) obj).setClickListener(this.clickListener);
        }
        boolean itemSelected = this.itemSelected;
        if (itemSelected != cropItemViewModel.itemSelected) {
            ((CropItemView) obj).setItemSelected(itemSelected);
        }
        String title = this.title;
        String previousTitle = cropItemViewModel.title;
        // This is a null-aware title comparison. For example, "1:1" after "1:1" is skipped, "Free"
        // after "1:1" is applied, and null after a non-null title is passed on as null.
        if (title != null) {
            if (!title.equals(previousTitle)) {
                ((CropItemView) obj).setTitle(this.title);
            }
        } else if (previousTitle != null) {
            ((CropItemView) obj).setTitle(this.title);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CropItemViewModel) || !super.equals(obj)) {
            return false;
        }
        CropItemViewModel cropItemViewModel = (CropItemViewModel) obj;
        cropItemViewModel.getClass();
        String str = this.title;
        if (str == null ? cropItemViewModel.title != null : !str.equals(cropItemViewModel.title)) {
            return false;
        }
        if (this.icon != cropItemViewModel.icon || this.itemSelected != cropItemViewModel.itemSelected) {
            return false;
        }
        // This matches the rule in e. Two models that differ only in which non-null listener they
        // hold are equal.
        if ((this.clickListener == null) != (cropItemViewModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object obj) {
        ((CropItemView) obj).setIcon(this.icon);
        ((CropItemView) obj).setClickListener(this.clickListener);
        ((CropItemView) obj).setItemSelected(this.itemSelected);
        ((CropItemView) obj).setTitle(this.title);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        CropItemView cropItemView = new CropItemView(viewGroup.getContext());
        // Both dimensions are -2, which is WRAP_CONTENT, so each item sizes to its content.
        cropItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return cropItemView;
    }

    @Override
    public final int hashCode() {
        // This mirrors equals. Title, icon, selection and listener presence feed a base-31 sum,
        // with a non-null listener adding 1 and a null one adding 0.
        int hashCode = super.hashCode() * 28629151;
        String str = this.title;
        return ((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.icon) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // Views come from h rather than from a layout resource, so there is no layout id to
        // return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int count) {
        // Returns the given count unchanged.
        return count;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long id) {
        // Delegates to the parent and returns this model, so the call can be chained with the
        // typed setters.
        super.l(id);
        return this;
    }

    /**
     * Clears only the view's stored field. The listener already placed on the root layout by b
     * stays until b runs again.
     */
    @Override
    public final void t(Object obj) {
        ((CropItemView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "CropItemViewModel_{title_String=" + this.title + ", icon_Int=" + this.icon + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public final CropItemViewModel title(String title) {
        // A null title is rejected before bit 0 is set, so a failed call never marks the title as
        // assigned.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.assigned.set(0);
        onMutation();
        this.title = title;
        return this;
    }

    public final CropItemViewModel icon(int icon) {
        this.assigned.set(1);
        onMutation();
        this.icon = icon;
        return this;
    }

    public final CropItemViewModel itemSelected(boolean itemSelected) {
        this.assigned.set(2);
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final CropItemViewModel clickListener(View.OnClickListener clickListener) {
        this.assigned.set(3);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
