/*
 * Epoxy model for one full-width TemplateItemView2 that takes a Template and a gridCol string,
 * both required, plus an optional click listener and an optional loadMore callback. The setters
 * record the required values in setFlags, and addTo throws if either is missing. bind pushes the
 * four values into the view, all at once or only those changed against the previous model.
 * handlePostBind then calls the view's bind() once every setter has run. Template and gridCol are
 * compared by value, and the two callbacks only by whether they are null.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.iab.omid.library.inmobi.adsession.media.Mo.lhjLXSVSa;

import kotlin.jvm.functions.Function0;

import java.util.BitSet;

import ixvelio.app.remove.melvovan.data.template.Template;

public final class HomeTemplateItemViewModel extends EpoxyModel implements GeneratedModel {
   public Template template;
   public String gridCol;
   /**
    * Bit 0 marks template as set and bit 1 marks gridCol; addTo reads only these two bits.
    */
   public final BitSet setFlags;
   public View.OnClickListener clickListener;
   public Function0 loadMore;

   public HomeTemplateItemViewModel() {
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
      TemplateItemView2 view = (TemplateItemView2) object;
      // Runs after every setter in bind(...) has run, so view.bind() sees the complete set of
      // values.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      view.bind();
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      BitSet flags = this.setFlags;
      // gridCol is checked before template, so a model with neither set reports the missing
      // gridCol.
      if (!flags.get(1)) {
         throw new IllegalStateException("A value is required for setGridCol");
      } else if (!flags.get(0)) {
         throw new IllegalStateException(lhjLXSVSa.mqVbaQQzeitUBab);
      }
   }

   @Override
   public final void bind(Object object, EpoxyModel previousModel) {
      TemplateItemView2 view = (TemplateItemView2) object;
      // No earlier model of this class: all four values are pushed, with setItem last.
      if (!(previousModel instanceof HomeTemplateItemViewModel)) {
         view.setClickListener(this.clickListener);
         view.setGridCol(this.gridCol);
         view.setLoadMore(this.loadMore);
         view.setItem(this.template);
      } else {
         HomeTemplateItemViewModel previous = (HomeTemplateItemViewModel) previousModel;
         View.OnClickListener clickListener = this.clickListener;
         // Only a change between null and non-null reaches the view; a different non-null listener
         // leaves the old one in place.
         if ((clickListener == null) != (previous.clickListener == null)) {
            view.setClickListener(clickListener);
         }

         String gridCol = this.gridCol;
         if (gridCol != null ? !gridCol.equals(previous.gridCol) : previous.gridCol != null) {
            view.setGridCol(this.gridCol);
         }

         Function0 loadMore = this.loadMore;
         // loadMore follows the same nullness-only rule as the listener.
         if ((loadMore == null) != (previous.loadMore == null)) {
            view.setLoadMore(loadMore);
         }

         Template template = this.template;
         Template previousTemplate = previous.template;
         // Template uses its own equals. setItem runs only when the value differs, and two nulls
         // count as equal.
         if (template != null ? !template.equals(previousTemplate) : previousTemplate != null) {
            view.setItem(this.template);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof HomeTemplateItemViewModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         HomeTemplateItemViewModel that = (HomeTemplateItemViewModel) other;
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

         // The callbacks count only by presence, so models that differ only in which non-null
         // listener or loadMore they hold are equal.
         return (this.loadMore == null) == (that.loadMore == null);
      }
   }

   @Override
   public final void bind(Object object) {
      TemplateItemView2 view = (TemplateItemView2) object;
      view.setClickListener(this.clickListener);
      view.setGridCol(this.gridCol);
      view.setLoadMore(this.loadMore);
      view.setItem(this.template);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      View view = new TemplateItemView2(context, null);
      // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT). The view is built in
      // code, not from a layout resource.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 28629151;
      Template template = this.template;
      result = (result + (template != null ? template.hashCode() : 0)) * 31;
      String gridCol = this.gridCol;
      // Each step multiplies by 31 and adds the next field: the template and gridCol hashes, then
      // 1 or 0 for each callback, matching equals.
      result = ((result + (gridCol != null ? gridCol.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0)) * 31;
      return result + (this.loadMore != null ? 1 : 0);
   }

   @Override
   public final int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Spans the full row for any span count.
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
   public final void unbind(Object object) {
      // Detaches both callbacks; template and gridCol stay on the view.
      TemplateItemView2 view = (TemplateItemView2) object;
      view.setClickListener(null);
      view.setLoadMore(null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text lists template, gridCol and the listener but leaves out loadMore.
      builder.append("HomeTemplateItemViewModel_{item_Template=");
      builder.append(this.template);
      builder.append(", gridCol_String=");
      builder.append(this.gridCol);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

    public HomeTemplateItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Rejects null, sets bit 0, calls onMutation, and only then stores the value.
     */
    public HomeTemplateItemViewModel template(Template template) {
        if (template == null) {
            throw new IllegalArgumentException("template cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.template = template;
        return this;
    }

    /**
     * Same steps as template(...), but for bit 1.
     */
    public HomeTemplateItemViewModel gridCol(String gridCol) {
        if (gridCol == null) {
            throw new IllegalArgumentException("gridCol cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.gridCol = gridCol;
        return this;
    }

    /**
     * Optional, like clickListener: accepts null and sets no flag.
     */
    public HomeTemplateItemViewModel loadMore(Function0 loadMore) {
        onMutation();
        this.loadMore = loadMore;
        return this;
    }

    public HomeTemplateItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
