/*
 * Inflates the tab layout into itself and wraps its image, indicator and title children in a
 * TypedViewsBinding. The setters only store the tab, its selected flag and its click listener.
 * TabItemViewModel.bind writes those values, and its handlePostBind reads them back to fill the
 * views, show the indicator and attach the listener. Nothing in this class changes what is drawn.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.binding.TypedViewsBinding;

import ixvelio.app.remove.R;

public final class TabItemView extends ConstraintLayout {
   public InsertLayerTab item;
   public boolean selected;
   public View.OnClickListener clickListener;
   public final TypedViewsBinding binding;

   public TabItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Passing this as the root attaches the inflated children directly to this layout, so the
      // child lookups below search this view.
      LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_insert_item_tab, this);
      // Look up each child view, reporting the first missing one by its resource name
      int id = R.id.image_view;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(this, id);
      if (imageView != null) {
         id = R.id.indicator;
         View indicator = ViewBindings.findChildViewById(this, id);
         if (indicator != null) {
            id = R.id.tv_title;
            TextView titleView = (TextView)ViewBindings.findChildViewById(this, id);
            if (titleView != null) {
               // TabItemViewModel.handlePostBind casts contentView to ImageView and thirdView to
               // TextView and uses secondView as the indicator; the argument order here has to
               // keep those reads valid.
               this.binding = new TypedViewsBinding(this, indicator, titleView, imageView, 6);
            } else {
               String resourceName = this.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         } else {
            String resourceName = this.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      } else {
         String resourceName = this.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public final OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final InsertLayerTab getItem() {
      InsertLayerTab currentItem = this.item;
      if (currentItem != null) {
         return currentItem;
      } else {
         // An item that was never set throws Kotlin's uninitialized-property exception; the null
         // return is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("item");
         return null;
      }
   }

   public final void setClickListener(OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setItem(InsertLayerTab item) {
      Intrinsics.checkNotNullParameter(item, "<set-?>");
      this.item = item;
   }

   /**
    * Stores the flag only; the indicator and selected state change in handlePostBind.
    */
   public final void setItemSelected(boolean selected) {
      this.selected = selected;
   }
}
