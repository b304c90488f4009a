/*
 * Epoxy model for one full-width PortraitTemplateItemView, a TemplateItemView2 subtype, built from
 * a required Template and gridCol plus an optional click listener and loadMore callback. Setters
 * record the required values in setFlags, and addTo throws if either is missing. bind sends the
 * values to the view, all at once or only those changed against the previous model, and
 * handlePostBind then calls the view's bind(). Template and gridCol are compared by value, and the
 * callbacks by nullness only.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;

import ixvelio.app.remove.melvovan.data.template.Template;

public final class HomeTemplateItemViewRatio1080_1920Model extends EpoxyModel implements GeneratedModel {
   public Template template;
   public String gridCol;
   /**
    * Bit 0 is set by template(...) and bit 1 by gridCol(...); these are the only bits addTo
    * checks.
    */
   public final BitSet setFlags;
   public View.OnClickListener clickListener;
   public Function0 loadMore;

   public HomeTemplateItemViewRatio1080_1920Model() {
      super();
      this.setFlags = new BitSet(4);
      this.clickListener = null;
      this.loadMore = null;
   }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object object, int position) {
      // The view is cast as PortraitTemplateItemView, the type buildView creates; bind() runs once
      // all setters have applied this model's values.
      TemplateItemView2 view = (PortraitTemplateItemView) object;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      view.bind();
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      BitSet flags = this.setFlags;
      // Order of checks: gridCol, then template, so a model with neither set fails on gridCol.
      if (!flags.get(1)) {
         throw new IllegalStateException("A value is required for setGridCol");
      } else if (!flags.get(0)) {
         throw new IllegalStateException("A value is required for setItem");
      }
   }

   @Override
   public final void bind(Object object, EpoxyModel previousModel) {
      TemplateItemView2 view = (PortraitTemplateItemView) object;
      // Models of the other template item classes fail this test, so their views get all four
      // values pushed afresh.
      if (!(previousModel instanceof HomeTemplateItemViewRatio1080_1920Model)) {
         view.setClickListener(this.clickListener);
         view.setGridCol(this.gridCol);
         view.setLoadMore(this.loadMore);
         view.setItem(this.template);
      } else {
         HomeTemplateItemViewRatio1080_1920Model previous = (HomeTemplateItemViewRatio1080_1920Model) previousModel;
         View.OnClickListener clickListener = this.clickListener;
         // Nullness-only diff: null to non-null or back calls setClickListener, but a new non-null
         // listener in place of an old one does not.
         if ((clickListener == null) != (previous.clickListener == null)) {
            view.setClickListener(clickListener);
         }

         String gridCol = this.gridCol;
         if (gridCol != null ? !gridCol.equals(previous.gridCol) : previous.gridCol != null) {
            view.setGridCol(this.gridCol);
         }

         Function0 loadMore = this.loadMore;
         // loadMore is diffed by nullness only, like the listener.
         if ((loadMore == null) != (previous.loadMore == null)) {
            view.setLoadMore(loadMore);
         }

         Template template = this.template;
         Template previousTemplate = previous.template;
         // setItem runs only when the Template differs under its own equals; two nulls count as
         // equal.
         if (template != null ? !template.equals(previousTemplate) : previousTemplate != null) {
            view.setItem(this.template);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof HomeTemplateItemViewRatio1080_1920Model)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         HomeTemplateItemViewRatio1080_1920Model that = (HomeTemplateItemViewRatio1080_1920Model) other;
         Template template = this.template;
         if (template != null ? !template.equals(that.template) : that.template != null) {
            return false;
         }

         String gridCol = this.gridCol;
         if (gridCol != null ? !gridCol.equals(that.gridCol) : that.gridCol != null) {
            return false;
         }

         if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
         }

         // The callbacks count only by presence, so swapping one non-null loadMore or listener for
         // another keeps the models equal.
         return (this.loadMore == null) == (that.loadMore == null);
      }
   }

   @Override
   public final void bind(Object object) {
      TemplateItemView2 view = (PortraitTemplateItemView) object;
      view.setClickListener(this.clickListener);
      view.setGridCol(this.gridCol);
      view.setLoadMore(this.loadMore);
      view.setItem(this.template);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      // The view gets MATCH_PARENT width (-1) and WRAP_CONTENT height (-2); getDefaultLayout
      // throws because no layout resource is used.
      View view = new PortraitTemplateItemView(context, null);
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 28629151;
      Template template = this.template;
      result = (result + (template != null ? template.hashCode() : 0)) * 31;
      String gridCol = this.gridCol;
      // Same fields as equals: the template and gridCol hashes, then 1 or 0 for each callback,
      // combined by multiplying by 31.
      result = ((result + (gridCol != null ? gridCol.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0)) * 31;
      return result + (this.loadMore != null ? 1 : 0);
   }

   @Override
   public final int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // The item takes all spans of its row.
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

   /**
    * Only the two callbacks are detached; template and gridCol remain set on the view.
    */
   @Override
   public final void unbind(Object object) {
      TemplateItemView2 view = (PortraitTemplateItemView) object;
      view.setClickListener(null);
      view.setLoadMore(null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // loadMore does not appear in this text.
      builder.append("HomeTemplateItemViewRatio1080_1920Model_{item_Template=");
      builder.append(this.template);
      builder.append(", gridCol_String=");
      builder.append(this.gridCol);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

    public HomeTemplateItemViewRatio1080_1920Model id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Rejects null, then sets bit 0, calls onMutation, and stores the template.
     */
    public HomeTemplateItemViewRatio1080_1920Model template(Template template) {
        if (template == null) {
            throw new IllegalArgumentException("template cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.template = template;
        return this;
    }

    /**
     * Same steps as template(...), recording bit 1 for gridCol.
     */
    public HomeTemplateItemViewRatio1080_1920Model gridCol(String gridCol) {
        if (gridCol == null) {
            throw new IllegalArgumentException("gridCol cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.gridCol = gridCol;
        return this;
    }

    /**
     * Accepts null and sets no flag, so loadMore is optional.
     */
    public HomeTemplateItemViewRatio1080_1920Model loadMore(Function0 loadMore) {
        onMutation();
        this.loadMore = loadMore;
        return this;
    }

    public HomeTemplateItemViewRatio1080_1920Model clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
