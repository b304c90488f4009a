/*
 * An Epoxy model for one template tile. It builds a full-width TemplateListItemView in code and
 * copies the item, grid column, click listener and load-more callback onto it. After binding, it
 * calls the view's own bind to render. The item and gridCol setters reject null and mark
 * assignedFlags, and addTo throws unless both were called. equals and hashCode compare item and
 * gridCol by value but the two callbacks only by presence, and Epoxy's diffing relies on them.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import ixvelio.app.remove.melvovan.data.template.Template;

public final class TemplateListItemViewModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 0 marks that item was set and bit 1 marks that gridCol was set. The two callbacks have
     * no bits because they may stay null.
     */
    public final BitSet assignedFlags = new BitSet(4);
    public Template item;
    public String gridCol;

    public View.OnClickListener clickListener = null;
    public Function0 loadMore = null;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int i) {
        // Epoxy throws with this message if the model changed after addTo, so a model must not be
        // mutated once it has been added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        TemplateListItemView legacyTemplateListItemView = (TemplateListItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        // The view's bind runs only after bind has pushed every field, so it sees the final item,
        // grid column, listener and load-more callback.
        legacyTemplateListItemView.bind();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        BitSet bitSet = this.assignedFlags;
        // gridCol is checked before item, so when both are missing the error names setGridCol.
        if (!bitSet.get(1)) {
            throw new IllegalStateException("A value is required for setGridCol");
        }
        if (!bitSet.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        TemplateListItemView legacyTemplateListItemView = (TemplateListItemView) obj;
        if (!(previousModel instanceof TemplateListItemViewModel)) {
            legacyTemplateListItemView.setClickListener(this.clickListener);
            legacyTemplateListItemView.setGridCol(this.gridCol);
            legacyTemplateListItemView.setLoadMore(this.loadMore);
            legacyTemplateListItemView.setItem(this.item);
            return;
        }
        TemplateListItemViewModel legacyTemplateListItemViewModel = (TemplateListItemViewModel) previousModel;
        View.OnClickListener onClickListener = this.clickListener;
        if ((onClickListener == null) != (legacyTemplateListItemViewModel.clickListener == null)) {
            legacyTemplateListItemView.setClickListener(onClickListener);
        }
        String str = this.gridCol;
        String str2 = legacyTemplateListItemViewModel.gridCol;
        if (str != null) {
            if (!str.equals(str2)) {
                legacyTemplateListItemView.setGridCol(this.gridCol);
            }
        } else if (str2 != null) {
            legacyTemplateListItemView.setGridCol(this.gridCol);
        }
        Function0 bindingSupplier = this.loadMore;
        if ((bindingSupplier == null) != (legacyTemplateListItemViewModel.loadMore == null)) {
            legacyTemplateListItemView.setLoadMore(bindingSupplier);
        }
        Template template = this.item;
        Template template2 = legacyTemplateListItemViewModel.item;
        if (template != null) {
            if (template.equals(template2)) {
                return;
            }
        } else if (template2 == null) {
            return;
        }
        // setItem runs last, after the listener, grid column and load-more callback are already on
        // the view.
        legacyTemplateListItemView.setItem(this.item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateListItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TemplateListItemViewModel legacyTemplateListItemViewModel = (TemplateListItemViewModel) obj;
        legacyTemplateListItemViewModel.getClass();
        Template template = this.item;
        // item and gridCol use null-safe value equality, and the two callbacks below compare only
        // by presence.
        if (template == null ? legacyTemplateListItemViewModel.item != null : !template.equals(legacyTemplateListItemViewModel.item)) {
            return false;
        }
        String str = this.gridCol;
        if (str == null ? legacyTemplateListItemViewModel.gridCol != null : !str.equals(legacyTemplateListItemViewModel.gridCol)) {
            return false;
        }
        if ((this.clickListener == null) != (legacyTemplateListItemViewModel.clickListener == null)) {
            return false;
        }
        return (this.loadMore == null) == (legacyTemplateListItemViewModel.loadMore == null);
    }

    @Override
    public final void bind(Object obj) {
        TemplateListItemView legacyTemplateListItemView = (TemplateListItemView) obj;
        legacyTemplateListItemView.setClickListener(this.clickListener);
        legacyTemplateListItemView.setGridCol(this.gridCol);
        legacyTemplateListItemView.setLoadMore(this.loadMore);
        legacyTemplateListItemView.setItem(this.item);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        TemplateListItemView legacyTemplateListItemView = new TemplateListItemView(context, null);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the tile fills the row's
        // width and sizes its height to its content.
        legacyTemplateListItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return legacyTemplateListItemView;
    }

    @Override
    public final int hashCode() {
        // Folds in the base hash, then item and gridCol (each 0 when null), then the presence of
        // clickListener and loadMore as 1 or 0, multiplying by 31 between steps.
        int i = super.hashCode() * 28629151;
        Template template = this.item;
        int iHashCode = (i + (template != null ? template.hashCode() : 0)) * 31;
        String str = this.gridCol;
        return ((((iHashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0)) * 31) + (this.loadMore != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        // Returns the full span count it is given, so in a grid layout each tile takes a whole
        // row.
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
        // When the view is recycled, both callbacks are cleared so the reused view keeps no
        // reference to the old listener or load-more function.
        TemplateListItemView legacyTemplateListItemView = (TemplateListItemView) obj;
        legacyTemplateListItemView.setClickListener(null);
        legacyTemplateListItemView.setLoadMore(null);
    }

    @Override
    public final String toString() {
        return "TemplateListItemViewModel_{item_Template=" + this.item + ", gridCol_String=" + this.gridCol + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public TemplateListItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * A null item throws IllegalArgumentException before onMutation, leaving the model unchanged.
     * A valid item sets bit 0.
     */
    public TemplateListItemViewModel item(Template item) {
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    public TemplateListItemViewModel gridCol(String gridCol) {
        if (gridCol == null) {
            throw new IllegalArgumentException("gridCol cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.gridCol = gridCol;
        return this;
    }

    /**
     * Accepts null, which is also what unbind sets, meaning there is no load-more callback.
     */
    public TemplateListItemViewModel loadMore(Function0 loadMore) {
        onMutation();
        this.loadMore = loadMore;
        return this;
    }

    public TemplateListItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
