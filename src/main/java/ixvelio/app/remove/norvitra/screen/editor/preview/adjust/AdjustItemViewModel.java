/*
 * Epoxy model for one AdjustItemView. The builder calls title, icon, itemSelected and
 * onItemSelected record state after calling onMutation, and c refuses a model whose title was
 * never set. On binding, f or e copies the state onto the view; b then reads it back from the view
 * into its IconRowBinding, setting the image, selection and click handler. t clears the listener
 * again. equals and hashCode cover the same four fields and count the listener only as present or
 * absent.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;

import app.binding.IconRowBinding;

public final class AdjustItemViewModel extends g0_2 implements o0 {
    /**
     * Only bit 0 is used. title sets it even for a null argument, so c checks that title was
     * called, not that its value is non-null.
     */
    public final BitSet assignedAttributes = new BitSet(4);
    public String title;
    /**
     * The default of 0 is not above zero, so a model without an icon call leaves the view's image
     * unchanged when bound.
     */
    public int icon = 0;
    public boolean itemSelected = false;
    public View.OnClickListener clickListener = null;

    public final AdjustItemViewModel id(CharSequence key) { super.id(key); return this; }

    public final AdjustItemViewModel icon(int icon) { onMutation(); this.icon = icon; return this; }

    public final AdjustItemViewModel title(String title) { assignedAttributes.set(0); onMutation(); this.title = title; return this; }

    public final AdjustItemViewModel itemSelected(boolean itemSelected) { onMutation(); this.itemSelected = itemSelected; return this; }

    public final AdjustItemViewModel onItemSelected(View.OnClickListener listener) { onMutation(); this.clickListener = listener; return this; }

    @Override
    public final void a(Object obj, int i) {
        AdjustItemView adjustItemView = (AdjustItemView) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        AdjustItemView adjustItemView = (AdjustItemView) obj;
        u(i, "The model was changed during the bind call.");
        // Icons of zero or below become null and skip setImageResource. For example, the view's
        // initial -1 or a model icon of 0 keeps whatever image the ImageView already shows.
        Integer valueOf = Integer.valueOf(adjustItemView.getIcon());
        if (!(valueOf.intValue() > 0)) {
            valueOf = null;
        }
        IconRowBinding binding = adjustItemView.getBinding();
        if (valueOf != null) {
            binding.imageView.setImageResource(valueOf.intValue());
        }
        // The root and the icon both take the selection flag, and the root takes the view's
        // listener, so a null listener from the model removes the root's handler.
        binding.root.setSelected(adjustItemView.itemSelected);
        binding.imageView.setSelected(adjustItemView.itemSelected);
        binding.root.setOnClickListener(adjustItemView.getClickListener());
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public final void e(g0_2 previousModel, Object obj) {
        AdjustItemView adjustItemView = (AdjustItemView) obj;
        // With no earlier AdjustItemViewModel to compare against, all four values are copied, as f
        // does.
        if (!(previousModel instanceof AdjustItemViewModel)) {
            adjustItemView.setIcon(this.icon);
            adjustItemView.setClickListener(this.clickListener);
            adjustItemView.setItemSelected(this.itemSelected);
            adjustItemView.setTitle(this.title);
            return;
        }
        AdjustItemViewModel adjustItemViewModel = (AdjustItemViewModel) previousModel;
        int i = this.icon;
        if (i != adjustItemViewModel.icon) {
            adjustItemView.setIcon(i);
        }
        // Listeners are compared only by whether they are null, so replacing one non-null listener
        // with another leaves the earlier listener on the view.
        if ((this.clickListener == null) != (adjustItemViewModel.clickListener == null)) {
            adjustItemView.setClickListener(this.clickListener);
        }
        boolean z = this.itemSelected;
        if (z != adjustItemViewModel.itemSelected) {
            adjustItemView.setItemSelected(z);
        }
        String str = this.title;
        String str2 = adjustItemViewModel.title;
        // The comparison handles null: a title that changes from null to a string, or between two
        // different strings, is copied, while two nulls are not.
        if (str == null ? str2 != null : !str.equals(str2)) {
            adjustItemView.setTitle(this.title);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdjustItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AdjustItemViewModel adjustItemViewModel = (AdjustItemViewModel) obj;
        String str = this.title;
        if (str == null ? adjustItemViewModel.title != null : !str.equals(adjustItemViewModel.title)) {
            return false;
        }
        if (this.icon != adjustItemViewModel.icon) {
            return false;
        }
        if (this.itemSelected != adjustItemViewModel.itemSelected) {
            return false;
        }
        // As in hashCode, only whether a listener exists counts, so models that differ only in the
        // listener instance are equal.
        return (this.clickListener == null) == (adjustItemViewModel.clickListener == null);
    }

    @Override
    public final void f(Object obj) {
        AdjustItemView adjustItemView = (AdjustItemView) obj;
        adjustItemView.setIcon(this.icon);
        adjustItemView.setClickListener(this.clickListener);
        adjustItemView.setItemSelected(this.itemSelected);
        adjustItemView.setTitle(this.title);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        AdjustItemView adjustItemView = new AdjustItemView(viewGroup.getContext());
        // -2 is wrap_content for both width and height.
        adjustItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return adjustItemView;
    }

    @Override
    public final int hashCode() {
        // Combines super's hash with the title, icon, selection and listener presence, the same
        // fields equals compares, so equal models hash alike.
        int hashCode = (super.hashCode() + 0) * 28629151;
        String str = this.title;
        return (this.clickListener != null ? 1 : 0) + (((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.icon) * 31) + (this.itemSelected ? 1 : 0)) * 31;
    }

    @Override
    public final int i() {
        // The view is built in code by h, so there is no layout resource ID to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    /**
     * Unbinding drops the click listener, so the recycled view keeps no reference to it.
     */
    @Override
    public final void t(Object obj) {
        ((AdjustItemView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdjustItemViewModel_{title_String=");
        sb.append(this.title);
        sb.append(", icon_Int=");
        sb.append(this.icon);
        sb.append(", itemSelected_Boolean=");
        sb.append(this.itemSelected);
        sb.append(", clickListener_OnClickListener=");
        sb.append(this.clickListener);
        sb.append("}");
        return sb.toString() + super.toString();
    }
}
