/*
 * Epoxy model that builds TemplateMenuItemView in code and binds template, selection and click
 * listener to it. The controller fills it through the chained setters, and addTo refuses it unless
 * template(...) was called. bind copies every field to the view, while e copies only the fields
 * that differ from the previous model. The view's refresh runs afterwards in b. equals and
 * hashCode compare the click listener only by whether it is null, so two models that differ only
 * in which non-null listener they hold compare equal.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import ixvelio.app.remove.melvovan.data.template.Template;

public final class TemplateMenuItemViewModel extends g0_2 implements o0 {
    /**
     * Only bit 0 is ever set, by template(...); it lets addTo check that the required field was
     * given.
     */
    public final BitSet setFields = new BitSet(3);
    public boolean itemSelected = false;
    public View.OnClickListener clickListener = null;
    public Template template;

    @Override
    public final void a(Object obj, int i) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        TemplateMenuItemView templateMenuItemView = (TemplateMenuItemView) obj;
        u(i, "The model was changed during the bind call.");
        // bind and e only store values on the view, so refresh here is what updates the thumbnail,
        // overlay and badge.
        templateMenuItemView.refresh();
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (this.setFields.get(0)) {
            return;
        }
        throw new IllegalStateException("A value is required for setTemplate");
    }

    @Override
    public final void e(g0_2 epoxyModel, Object obj) {
        TemplateMenuItemView templateMenuItemView = (TemplateMenuItemView) obj;
        if (!(epoxyModel instanceof TemplateMenuItemViewModel)) {
            templateMenuItemView.setTemplate(this.template);
            templateMenuItemView.setClickListener(this.clickListener);
            templateMenuItemView.setItemSelected(this.itemSelected);
            return;
        }
        TemplateMenuItemViewModel templateMenuItemViewModel = (TemplateMenuItemViewModel) epoxyModel;
        Template template = this.template;
        if (template != null ? !template.equals(templateMenuItemViewModel.template) : templateMenuItemViewModel.template != null) {
            templateMenuItemView.setTemplate(this.template);
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Listeners are compared by nullness: replacing one non-null listener with another leaves
        // the view holding the old one.
        if ((onClickListener == null) != (templateMenuItemViewModel.clickListener == null)) {
            templateMenuItemView.setClickListener(onClickListener);
        }
        boolean z = this.itemSelected;
        if (z != templateMenuItemViewModel.itemSelected) {
            templateMenuItemView.setItemSelected(z);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateMenuItemViewModel) || !super.equals(obj)) {
            return false;
        }
        TemplateMenuItemViewModel templateMenuItemViewModel = (TemplateMenuItemViewModel) obj;
        templateMenuItemViewModel.getClass();
        Template template = this.template;
        if (template == null ? templateMenuItemViewModel.template != null : !template.equals(templateMenuItemViewModel.template)) {
            return false;
        }
        if (this.itemSelected != templateMenuItemViewModel.itemSelected) {
            return false;
        }
        // Same nullness rule as e, kept in step with hashCode below.
        if ((this.clickListener == null) != (templateMenuItemViewModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Object obj) {
        // Sets all three fields unconditionally, used when there is no previous model to compare
        // against.
        TemplateMenuItemView templateMenuItemView = (TemplateMenuItemView) obj;
        templateMenuItemView.setTemplate(this.template);
        templateMenuItemView.setClickListener(this.clickListener);
        templateMenuItemView.setItemSelected(this.itemSelected);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        TemplateMenuItemView templateMenuItemView = new TemplateMenuItemView(context, null);
        // -2 is WRAP_CONTENT for both width and height.
        templateMenuItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return templateMenuItemView;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        Template template = this.template;
        // Folds in the same three fields equals checks, with the listener counted as 0 or 1, so
        // equal models hash alike.
        return ((((hashCode + (template != null ? template.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener == null ? 0 : 1);
    }

    @Override
    public final int getDefaultLayout() {
        // Views come only from buildView, so asking for a layout resource always fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        // Returns the given value unchanged.
        return i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        ((TemplateMenuItemView) obj).setClickListener(null);
    }

    public final String toString() {
        return "TemplateMenuItemViewModel_{template_Template=" + this.template + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    // Builder setters that the controller calls.
    @Override
    public final TemplateMenuItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final TemplateMenuItemViewModel template(Template template) {
        // Marking bit 0 is what lets addTo accept the model.
        this.setFields.set(0);
        onMutation();
        this.template = template;
        return this;
    }

    public final TemplateMenuItemViewModel clickListener(View.OnClickListener clickListener) {
        // Optional field: no bit is set, so addTo does not require it.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Defaults to false when never called.
     */
    public final TemplateMenuItemViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }
}
