/*
 * Epoxy model for one stock photo row, drawn by a StockPhotoItemView that it builds in code. The
 * chained setters record the photo item and an optional click listener. bind and the diffing bind
 * copy them onto the view. handlePostBind, which Epoxy runs after bind, reads them back from the
 * view to show the user's name, queue the preview image load and attach the click listener. equals
 * and hashCode cover the item but only whether a listener exists, and addTo refuses a model whose
 * item was never set.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import coil.Coil;

import app.binding.ShapeImageTextBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem;
import ixvelio.app.remove.melvovan.data.editor.stock.User;

import app.imageloader.request.ImageRequestBuilder;

public final class StockPhotoItemViewModel extends EpoxyModel implements GeneratedModel {
   /**
    * Required: addTo throws unless item() has been called, and a call with null still passes that
    * check.
    */
   public StockPhotoItem item;
   /**
    * Bit 0 records that item() was called; addTo checks only that bit.
    */
   public final BitSet assignedFields = new BitSet(2);
   /**
    * Optional listener; bind passes null through to the view when clickListener() was never
    * called.
    */
   public View.OnClickListener clickListener = null;

    public final StockPhotoItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final StockPhotoItemViewModel item(StockPhotoItem item) {
        this.assignedFields.set(0);
        // onMutation lets Epoxy detect changes made after this model was added to a controller.
        onMutation();
        this.item = item;
        return this;
    }

    public final StockPhotoItemViewModel clickListener(com.airbnb.epoxy.OnModelClickListener clickListener) {
        onMutation();
        // A fresh wrapper is made on each call, which is why equals and the diffing bind compare
        // listeners only by whether one is set.
        this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(clickListener);
        return this;
    }

    @Override
    public final StockPhotoItemViewModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object view, int position) {
      // Epoxy runs this after bind, so the item and listener read back from the view below are the
      // ones bind just stored.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      StockPhotoItemView itemView = (StockPhotoItemView)view;
      ShapeImageTextBinding binding = itemView.binding;
      TextView titleView = binding.titleView;
      // A missing user and a user without a name both give an empty title rather than null text.
      User user = itemView.getItem().getUser();
      String name;
      if (user != null) {
         name = user.getName();
      } else {
         name = null;
      }

      String title;
      if (name == null) {
         title = "";
      } else {
         title = name;
      }

      titleView.setText(title);
      ShapeableImageView imageView = binding.imageView;
      // Throws if the binding has no image view, before any request is built.
      Intrinsics.checkNotNullExpressionValue(imageView, "image");
      String previewUrl = itemView.getItem().getPreviewUrl();
      // The request uses the image view's context, loads previewUrl into that view and shows the
      // same placeholder drawable while loading and on error; enqueue returns at once and the
      // image arrives later.
      ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
      request.data = previewUrl;
      request.target(imageView);
      request.placeholder(R.drawable.ic_image_place_holder);
      request.error(R.drawable.ic_image_place_holder);
      Coil.imageLoader(imageView.getContext()).enqueue(request.build());
      // Attaches the listener that bind stored on the view, so a model without a listener passes
      // null here.
      itemView.setOnClickListener(itemView.clickListener);
   }

   @Override
   public final void unbind(Object view) {
      StockPhotoItemView itemView = (StockPhotoItemView)view;
      // Clears the listener stored on the view when the row is unbound.
      itemView.setClickListener(null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StockPhotoItemViewModel_{item_StockPhotoItem=");
      builder.append((Object)this.item);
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
      // Only the item is mandatory; a model with no clickListener() call still passes.
      if (!this.assignedFields.get(0)) {
         throw new IllegalStateException("A value is required for setItem");
      }
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Each row takes every span of the grid, whatever the span count.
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
      StockPhotoItemView itemView = (StockPhotoItemView)view;
      // Both values must be on the view before handlePostBind reads them.
      itemView.setClickListener(this.clickListener);
      itemView.setItem(this.item);
   }

   @Override
   public final void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
      StockPhotoItemView itemView = (StockPhotoItemView)view;
      // With no previous model of this class everything is set; otherwise only changed values are
      // pushed.
      if (!(previousModel instanceof StockPhotoItemViewModel)) {
         itemView.setClickListener(this.clickListener);
         itemView.setItem(this.item);
      } else {
         StockPhotoItemViewModel previous = (StockPhotoItemViewModel)previousModel;
         // Only rebind the listener when its presence changed
         label52: {
            if (this.clickListener == null) {
               if (previous.clickListener == null) {
                  break label52;
               }
            } else if (previous.clickListener != null) {
               break label52;
            }

            itemView.setClickListener(this.clickListener);
         }

         StockPhotoItem currentItem = this.item;
         StockPhotoItem previousItem = previous.item;
         // Null-safe comparison: two nulls or equal items skip setItem, so an unchanged photo is
         // not set on the view again.
         if (currentItem != null) {
            if (currentItem.equals(previousItem)) {
               return;
            }
         } else if (previousItem == null) {
            return;
         }

         itemView.setItem(this.item);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof StockPhotoItemViewModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         StockPhotoItemViewModel that = (StockPhotoItemViewModel)other;
         that.getClass();
         label54: {
            StockPhotoItem currentItem = this.item;
            StockPhotoItem otherItem = that.item;
            if (currentItem != null) {
               if (currentItem.equals(otherItem)) {
                  break label54;
               }
            } else if (otherItem == null) {
               break label54;
            }

            return false;
         }

         // Listeners count as equal when both are null or both are set; null against a set
         // listener gives true ^ false ^ true = false.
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

   @Override
   public final int getDefaultLayout() {
      // Views come from buildView, so this model has no layout resource to give.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullParameter(context, "context");
      View view = new StockPhotoItemView(context, (AttributeSet)null);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the parent's width and takes
      // its content's height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      int superHash = super.hashCode();
      StockPhotoItem currentItem = this.item;
      int itemHash;
      if (currentItem != null) {
         itemHash = currentItem.hashCode();
      } else {
         itemHash = 0;
      }

      // 28629151 is 31^5
      int result = (superHash * 28629151 + itemHash) * 31;
      // The listener adds 1 or 0, in line with equals; a super hash of 0, an item hash of 7 and no
      // listener give 7 * 31 + 0 = 217.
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
