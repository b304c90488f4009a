/*
 * Epoxy model for one LUT filter thumbnail. The builder setters record the title, uri, premium
 * flag, canAdjust, selection and click listener, and the model copies them onto a
 * LutFilterMenuItemView that h creates in code. When no previous model of this type is given, all
 * six values are copied; otherwise only the values that changed are pushed. Then b calls
 * updateViews so the view redraws from its fields. Equality and hashing cover all six values, but
 * the listener counts only by whether it is set.
 */
package app.filter.lut;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;

import gk.Intrinsics;

public final class LutFilterItemModel extends g0_2 implements o0 {
    /**
     * May be null, and null is compared as its own value in equals, hashCode and e.
     */
    public Boolean canAdjust;
    /**
     * Holds the OnModelClickListener passed to clickListener(), wrapped in an i1_2; it is null
     * when none is given.
     */
    public i1_2 clickListener;
    public boolean itemSelected;
    public boolean premium;
    public String title;
    public String uri;

    @Override
    public final void a(Object obj, int i) {
        LutFilterMenuItemView lutFilterMenuItemView = (LutFilterMenuItemView) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        LutFilterMenuItemView lutFilterMenuItemView = (LutFilterMenuItemView) obj;
        u(i, "The model was changed during the bind call.");
        // The view's setters only store values, so nothing visible changes until this call redraws
        // from them.
        lutFilterMenuItemView.updateViews();
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
    }

    @Override
    public final void e(g0_2 previousModel, Object obj) {
        LutFilterMenuItemView lutFilterMenuItemView = (LutFilterMenuItemView) obj;
        if (!(previousModel instanceof LutFilterItemModel)) {
            bindFields(lutFilterMenuItemView);
            return;
        }
        LutFilterItemModel lutFilterItemModel = (LutFilterItemModel) previousModel;
        i1_2 listener = this.clickListener;
        // Only a change between set and unset pushes the listener. Two different non-null
        // listeners count as unchanged, which matches equals.
        if ((listener == null) != (lutFilterItemModel.clickListener == null)) {
            lutFilterMenuItemView.setClickListener(listener);
        }
        boolean z = this.itemSelected;
        if (z != lutFilterItemModel.itemSelected) {
            lutFilterMenuItemView.setItemSelected(z);
        }
        boolean z2 = this.premium;
        if (z2 != lutFilterItemModel.premium) {
            lutFilterMenuItemView.setPremium(z2);
        }
        Boolean bool = this.canAdjust;
        // Null-safe comparison: null on both sides counts as unchanged, and null on one side
        // counts as a change.
        if (bool != null ? !bool.equals(lutFilterItemModel.canAdjust) : lutFilterItemModel.canAdjust != null) {
            lutFilterMenuItemView.setCanAdjust(this.canAdjust);
        }
        String str = this.uri;
        if (str != null ? !str.equals(lutFilterItemModel.uri) : lutFilterItemModel.uri != null) {
            lutFilterMenuItemView.setUri(this.uri);
        }
        String str2 = this.title;
        String str3 = lutFilterItemModel.title;
        if (str2 != null ? !str2.equals(str3) : str3 != null) {
            lutFilterMenuItemView.setTitle(this.title);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LutFilterItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LutFilterItemModel lutFilterItemModel = (LutFilterItemModel) obj;
        lutFilterItemModel.getClass();
        Boolean bool = this.canAdjust;
        if (bool == null ? lutFilterItemModel.canAdjust != null : !bool.equals(lutFilterItemModel.canAdjust)) {
            return false;
        }
        String str = this.title;
        if (str == null ? lutFilterItemModel.title != null : !str.equals(lutFilterItemModel.title)) {
            return false;
        }
        String str2 = this.uri;
        if (str2 == null ? lutFilterItemModel.uri != null : !str2.equals(lutFilterItemModel.uri)) {
            return false;
        }
        if (this.itemSelected != lutFilterItemModel.itemSelected || this.premium != lutFilterItemModel.premium) {
            return false;
        }
        // The listener counts only by presence, so two models with different non-null listeners
        // can still be equal.
        return (this.clickListener == null) == (lutFilterItemModel.clickListener == null);
    }

    @Override
    public final void f(Object obj) {
        // Copies every field, changed or not.
        bindFields((LutFilterMenuItemView) obj);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.y(context, "context");
        LutFilterMenuItemView lutFilterMenuItemView = new LutFilterMenuItemView(context, null);
        // -2 on both axes is WRAP_CONTENT, so the card sizes to its content.
        lutFilterMenuItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return lutFilterMenuItemView;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final int i() {
        // The view always comes from h, so asking for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5. Each field after that is folded in by multiplying by 31 and adding its
        // value. The two booleans and the listener's presence each add 1 or 0, and a null Boolean
        // or String adds 0.
        int hashCode = super.hashCode() * 28629151;
        Boolean bool = this.canAdjust;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.uri;
        return ((((((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.premium ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * Clears only the view's stored listener field. The card's registered click handler stays in
     * place until its next updateViews.
     */
    @Override
    public final void t(Object obj) {
        ((LutFilterMenuItemView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "LutFilterItemViewModel_{canAdjust_Boolean=" + this.canAdjust + ", title_String=" + this.title + ", uri_String=" + this.uri + ", itemSelected_Boolean=" + this.itemSelected + ", premium_Boolean=" + this.premium + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    /**
     * Pushes all six fields in a fixed order. Like the view's setters, it only stores values and
     * does not redraw.
     */
    public final void bindFields(LutFilterMenuItemView lutFilterMenuItemView) {
        lutFilterMenuItemView.setClickListener(this.clickListener);
        lutFilterMenuItemView.setItemSelected(this.itemSelected);
        lutFilterMenuItemView.setPremium(this.premium);
        lutFilterMenuItemView.setCanAdjust(this.canAdjust);
        lutFilterMenuItemView.setUri(this.uri);
        lutFilterMenuItemView.setTitle(this.title);
    }

    // Builder setters that the controller calls.
    public final LutFilterItemModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final LutFilterItemModel uri(String uri) {
        onMutation();
        this.uri = uri;
        return this;
    }

    public final LutFilterItemModel premium(boolean premium) {
        onMutation();
        this.premium = premium;
        return this;
    }

    public final LutFilterItemModel canAdjust(Boolean canAdjust) {
        onMutation();
        this.canAdjust = canAdjust;
        return this;
    }

    public final LutFilterItemModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final LutFilterItemModel clickListener(OnModelClickListener clickListener) {
        onMutation();
        // A null listener stays null and counts as unset; any other listener is wrapped in a new
        // i1_2.
        this.clickListener = clickListener == null ? null : new i1_2(clickListener);
        return this;
    }
}
