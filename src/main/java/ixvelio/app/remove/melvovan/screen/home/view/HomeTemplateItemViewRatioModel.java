/*
 * Epoxy model for one template tile, bound to a ThumbnailPreviewLayout created in code. A Template
 * and a grid-column string are required, and addTo throws if either is missing; the click listener
 * and loadMore callback are optional. On a first bind, bind applies all four properties. When
 * diffing against a previous model of this type, it re-sets only what changed. In equals, hashCode
 * and bind, the listener and the callback are compared only by whether they are null.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;
import kotlinsupport.NullChecks;
import ixvelio.app.remove.melvovan.data.template.Template;

public final class HomeTemplateItemViewRatioModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 0 is set by template() and bit 1 by gridCol(); addTo requires both bits.
     */
    public final BitSet assignedFlags = new BitSet(4);
    public Template item;
    public String gridCol;
    /**
     * Optional and may stay null; unbind clears it from the view.
     */
    public View.OnClickListener clickListener = null;
    public Function0 loadMore = null;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, Object holder, int position) {
        ThumbnailPreviewLayout _epoxyViewToValidate = (ThumbnailPreviewLayout) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        ThumbnailPreviewLayout _epoxyViewToValidate = (ThumbnailPreviewLayout) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The view's own bind() runs after bind(...) has set every property, so it sees the final
        // values.
        _epoxyViewToValidate.bind();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        BitSet _epoxyAssignedFlags = assignedFlags;
        // gridCol is checked before item, so a model missing both reports setGridCol.
        if (!_epoxyAssignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setGridCol");
        }
        if (!_epoxyAssignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object holder, EpoxyModel previousModel) {
        TemplateItemView2 _epoxyViewToBind = (ThumbnailPreviewLayout) holder;
        // On a first bind, all four properties are set, and the item is set last.
        if (!(previousModel instanceof HomeTemplateItemViewRatioModel)) {
            _epoxyViewToBind.setClickListener(this.clickListener);
            _epoxyViewToBind.setGridCol(this.gridCol);
            _epoxyViewToBind.setLoadMore(this.loadMore);
            _epoxyViewToBind.setItem(this.item);
            return;
        }
        HomeTemplateItemViewRatioModel that = (HomeTemplateItemViewRatioModel) previousModel;
        View.OnClickListener listener = this.clickListener;
        // Only a switch between null and non-null re-sets the listener. When both are non-null,
        // the view keeps the listener from its previous bind.
        if ((listener == null) != (that.clickListener == null)) {
            _epoxyViewToBind.setClickListener(listener);
        }
        String gridCol = this.gridCol;
        // The grid column string is compared with a null-safe equals.
        if (gridCol != null ? !gridCol.equals(that.gridCol) : that.gridCol != null) {
            _epoxyViewToBind.setGridCol(this.gridCol);
        }
        Function0 supplier = this.loadMore;
        if ((supplier == null) != (that.loadMore == null)) {
            _epoxyViewToBind.setLoadMore(supplier);
        }
        Template item = this.item;
        Template template = that.item;
        // The item is re-applied only when Template.equals reports a difference.
        if (item != null ? !item.equals(template) : template != null) {
            _epoxyViewToBind.setItem(this.item);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeTemplateItemViewRatioModel)) return false;
        if (!super.equals(o)) return false;
        HomeTemplateItemViewRatioModel that = (HomeTemplateItemViewRatioModel) o;
        Template item = this.item;
        Template template = that.item;
        if (item != null ? !item.equals(template) : template != null) return false;
        String gridCol = this.gridCol;
        if (gridCol != null ? !gridCol.equals(that.gridCol) : that.gridCol != null) return false;
        // Two listeners count as equal when both are null or both are non-null, and the same rule
        // applies to loadMore.
        if ((this.clickListener == null) != (that.clickListener == null)) return false;
        return (this.loadMore == null) == (that.loadMore == null);
    }

    @Override
    public final void bind(Object holder) {
        // With no previous model to compare against, all four properties are set in the same order
        // as a first bind.
        TemplateItemView2 _epoxyViewToUnbind = (ThumbnailPreviewLayout) holder;
        _epoxyViewToUnbind.setClickListener(this.clickListener);
        _epoxyViewToUnbind.setGridCol(this.gridCol);
        _epoxyViewToUnbind.setLoadMore(this.loadMore);
        _epoxyViewToUnbind.setItem(this.item);
    }

    @Override
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        NullChecks.checkParameterNotNull(context, "context");
        ThumbnailPreviewLayout resultView = new ThumbnailPreviewLayout(context, null);
        // The tile takes the parent's full width (MATCH_PARENT) and a height that follows its
        // content (WRAP_CONTENT).
        resultView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return resultView;
    }

    @Override
    public final int hashCode() {
        int _result = super.hashCode() * 28629151;
        Template item = this.item;
        _result = (_result + (item != null ? item.hashCode() : 0)) * 31;
        String gridCol = this.gridCol;
        _result = (_result + (gridCol != null ? gridCol.hashCode() : 0)) * 31;
        View.OnClickListener listener = this.clickListener;
        // A non-null listener and a non-null callback each add 1, which keeps the hash in line
        // with the null-only comparison in equals.
        _result = (_result + (listener != null ? 1 : 0)) * 31;
        Function0 supplier = this.loadMore;
        return _result + (supplier != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // On recycle, the listener and the callback are removed, but item and gridCol stay on the
        // view until the next bind overwrites them.
        TemplateItemView2 _epoxyViewToReset = (ThumbnailPreviewLayout) holder;
        _epoxyViewToReset.setClickListener(null);
        _epoxyViewToReset.setLoadMore(null);
    }

    @Override
    public final String toString() {
        return "HomeTemplateItemViewRatio552_686Model_{item_Template=" + this.item + ", gridCol_String=" + this.gridCol + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public HomeTemplateItemViewRatioModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Null is rejected before any state changes. Otherwise the Template is stored in item and bit
     * 0 is set.
     */
    public HomeTemplateItemViewRatioModel template(Template template) {
        if (template == null) {
            throw new IllegalArgumentException("template cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.item = template;
        return this;
    }

    public HomeTemplateItemViewRatioModel gridCol(String gridCol) {
        if (gridCol == null) {
            throw new IllegalArgumentException("gridCol cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.gridCol = gridCol;
        return this;
    }

    /**
     * The optional setters accept null and never touch assignedFlags.
     */
    public HomeTemplateItemViewRatioModel loadMore(Function0 loadMore) {
        onMutation();
        this.loadMore = loadMore;
        return this;
    }

    public HomeTemplateItemViewRatioModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
