/*
 * Epoxy model for one tab of the insert-layer menu, drawn by a TabItemView that it builds in code.
 * Setters record the tab, whether it is selected and an optional click listener. bind and the
 * diffing bind store these on the view. handlePostBind, run by Epoxy after bind, uses them to set
 * the icon and title, show or hide the indicator, mark the root selected and attach the listener.
 * equals and hashCode cover the tab and the selected flag but only whether a listener exists, and
 * addTo requires the tab to have been set.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import app.binding.TypedViewsBinding;

public final class TabItemViewModel extends EpoxyModel implements GeneratedModel {
   /**
    * Bit 0 marks that item() was called; it is the only bit set or checked.
    */
   public final BitSet assignedFields = new BitSet(3);
   public View.OnClickListener clickListener = null;
   /**
    * Optional; unlike item(), itemSelected() marks no bit, so a model left at false still passes
    * addTo.
    */
   public boolean itemSelected = false;
   /**
    * Required by addTo; item(null) satisfies that check, but TabItemView.setItem rejects null when
    * bind runs.
    */
   public InsertLayerTab item;

    public final TabItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final TabItemViewModel item(InsertLayerTab item) {
        this.assignedFields.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    public final TabItemViewModel itemSelected(boolean itemSelected) {
        // onMutation lets Epoxy report changes made after the model was added to a controller.
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final TabItemViewModel clickListener(com.airbnb.epoxy.OnModelClickListener clickListener) {
        onMutation();
        // A new wrapper is made on each call; equals and the diffing bind only look at whether one
        // exists.
        this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(clickListener);
        return this;
    }

    @Override
    public final TabItemViewModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object view, int position) {
      // Epoxy runs this after bind, so the tab, flag and listener read from the view are the ones
      // just stored; getItem throws if no tab was set.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      TabItemView tabView = (TabItemView)view;
      TypedViewsBinding binding = tabView.binding;
      ((ImageView)binding.contentView).setImageResource(tabView.getItem().icon);
      ((TextView)binding.thirdView).setText(tabView.getItem().title);
      View indicator = binding.secondView;
      Intrinsics.checkNotNullExpressionValue(indicator, "indicator");
      int visibility;
      // 0 is View.VISIBLE and 8 is View.GONE, so the indicator takes no space on an unselected
      // tab.
      if (tabView.selected) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      indicator.setVisibility(visibility);
      // The same flag also sets the root's own View selected state.
      binding.root.setSelected(tabView.selected);
      // Attaches the listener that bind stored; until this call the view's field holds it without
      // any effect on clicks.
      tabView.setOnClickListener(tabView.clickListener);
   }

   @Override
   public final void unbind(Object view) {
      TabItemView tabView = (TabItemView)view;
      // TabItemView.setClickListener only assigns the field, so this clears the stored listener
      // before the next bind.
      tabView.setClickListener(null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TabItemViewModel_{item_TabItem=");
      builder.append((Object)this.item);
      builder.append(", itemSelected_Boolean=");
      builder.append(this.itemSelected);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      // Only item is mandatory; selection and listener keep their defaults.
      if (!this.assignedFields.get(0)) {
         throw new IllegalStateException("A value is required for setItem");
      }
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Each tab spans the full grid width.
      return totalSpanCount;
   }

   @Override
   public final int getViewType() {
      return 0;
   }

   @Override
   public final EpoxyModel id(long id) {
      super.id(id);
      return (EpoxyModel)this;
   }

   @Override
   public final void bind(Object view) {
      TabItemView tabView = (TabItemView)view;
      tabView.setClickListener(this.clickListener);
      // Order does not matter here, since the setters only store values that handlePostBind
      // applies.
      tabView.setItemSelected(this.itemSelected);
      tabView.setItem(this.item);
   }

   @Override
   public final void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
      TabItemView tabView = (TabItemView)view;
      // A previous model of another class forces a full bind; otherwise each value is pushed only
      // if it differs.
      if (!(previousModel instanceof TabItemViewModel)) {
         tabView.setClickListener(this.clickListener);
         tabView.setItemSelected(this.itemSelected);
         tabView.setItem(this.item);
      } else {
         TabItemViewModel previous = (TabItemViewModel)previousModel;
         // Only rebind the listener when its presence changed
         label65: {
            if (this.clickListener == null) {
               if (previous.clickListener == null) {
                  break label65;
               }
            } else if (previous.clickListener != null) {
               break label65;
            }

            tabView.setClickListener(this.clickListener);
         }

         // For example, going from false to true calls setItemSelected(true), while an unchanged
         // flag leaves the view's field as it was.
         boolean selected = this.itemSelected;
         if (selected != previous.itemSelected) {
            tabView.setItemSelected(selected);
         }

         InsertLayerTab currentItem = this.item;
         InsertLayerTab previousItem = previous.item;
         // Null-safe comparison: two nulls or equal tabs skip setItem.
         if (currentItem != null) {
            if (currentItem.equals(previousItem)) {
               return;
            }
         } else if (previousItem == null) {
            return;
         }

         tabView.setItem(this.item);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TabItemViewModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         TabItemViewModel that = (TabItemViewModel)other;
         that.getClass();
         label60: {
            InsertLayerTab currentItem = this.item;
            InsertLayerTab otherItem = that.item;
            if (currentItem != null) {
               if (currentItem.equals(otherItem)) {
                  break label60;
               }
            } else if (otherItem == null) {
               break label60;
            }

            return false;
         }

         // Selected flags must match exactly, while listeners match when both are null or both are
         // set: null against a set listener gives true ^ false ^ true = false.
         if (this.itemSelected != that.itemSelected) {
            return false;
         } else {
            View.OnClickListener listener = this.clickListener;
            View.OnClickListener otherListener = that.clickListener;
            boolean listenerMissing;
            if (listener == null) {
               listenerMissing = true;
            } else {
               listenerMissing = false;
            }

            boolean otherListenerMissing;
            if (otherListener == null) {
               otherListenerMissing = true;
            } else {
               otherListenerMissing = false;
            }

            return listenerMissing ^ otherListenerMissing ^ true;
         }
      }
   }

   @Override
   public final int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      View view = new TabItemView(context, (AttributeSet)null);
      // -1 is MATCH_PARENT on both sides, so the tab fills the space its parent gives it.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
      return view;
   }

   @Override
   public final int hashCode() {
      int superHash = super.hashCode();
      InsertLayerTab currentItem = this.item;
      int itemHash;
      if (currentItem != null) {
         itemHash = currentItem.hashCode();
      } else {
         itemHash = 0;
      }

      int selectedHash;
      if (this.itemSelected) {
         selectedHash = 1;
      } else {
         selectedHash = 0;
      }

      // 28629151 is 31^5
      int result = ((superHash * 28629151 + itemHash) * 31 + selectedHash) * 31;
      // The hash mirrors equals: the item, then 1 or 0 for selected, then 1 or 0 for a listener. A
      // super hash of 0, an item hash of 2, selected and a listener give ((0 + 2) * 31 + 1) * 31 +
      // 1 = 1954, with ordinary int wraparound on large values.
      View.OnClickListener listener = this.clickListener;
      int listenerHash;
      if (listener != null) {
         listenerHash = 1;
      } else {
         listenerHash = 0;
      }

      return result + listenerHash;
   }
}
