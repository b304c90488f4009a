/*
 * Epoxy model that shows one full-width GenerateBackgroundView per item, with an image from a
 * required Uri and an optional click listener. Callers chain uri(...) and clickListener(...), each
 * of which calls onMutation, and then the controller's addTo, which rejects the model if uri was
 * never set. bind pushes the fields into the view, either all of them or only those that differ
 * from the previous model. handlePostBind then copies the view's listener and Uri onto the
 * binding's root and image. equals and hashCode compare the Uri by value but the listener only by
 * whether it is null.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ImageCardBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public final class HomeTemplateGenerateBackgroundViewModel_ extends EpoxyModel implements GeneratedModel {
   public Uri uri;
   /**
    * Bit 0 is set by uri(...) and checked in addTo; no other bit is read in this class.
    */
   public final BitSet setFlags;
   public View.OnClickListener clickListener;

   public HomeTemplateGenerateBackgroundViewModel_() {
      super();
      this.setFlags = new BitSet(2);
      this.clickListener = null;
   }

   @Override
   public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(Object object, int position) {
      // Epoxy calls this after bind(...), so the view's clickListener and getUri() already hold
      // this model's values when they are applied to the binding's root layout and image.
      GenerateBackgroundView view = (GenerateBackgroundView) object;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      ImageCardBinding binding = view.binding;
      int type = binding.type;
      View root = binding.root;
      View clickTarget;
      // Every binding variant has a ConstraintLayout root
      switch (type) {
      case 0:
         clickTarget = (ConstraintLayout) root;
         break;
      default:
         clickTarget = (ConstraintLayout) root;
         break;
      }

      clickTarget.setOnClickListener(view.clickListener);
      ((ImageView) binding.image).setImageURI(view.getUri());
   }

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
      // The check comes after the model has already been added, so a model without a uri is
      // registered with the controller before this throws.
      if (!this.setFlags.get(0)) {
         throw new IllegalStateException("A value is required for setUri");
      }
   }

   @Override
   public final void bind(Object object, EpoxyModel previousModel) {
      GenerateBackgroundView view = (GenerateBackgroundView) object;
      // With no earlier model of this class to diff against, both properties are pushed to the
      // view.
      if (!(previousModel instanceof HomeTemplateGenerateBackgroundViewModel_)) {
         view.setClickListener(this.clickListener);
         view.setUri(this.uri);
      } else {
         HomeTemplateGenerateBackgroundViewModel_ previous = (HomeTemplateGenerateBackgroundViewModel_) previousModel;
         View.OnClickListener clickListener = this.clickListener;
         // Listeners are compared only by nullness. Going from null to non-null, or back, calls
         // setClickListener, but replacing one non-null listener with another does not.
         if ((clickListener == null) != (previous.clickListener == null)) {
            view.setClickListener(clickListener);
         }

         Uri uri = this.uri;
         Uri previousUri = previous.uri;
         // Null-safe comparison: setUri runs only when the Uri changed, and two nulls count as
         // equal.
         if (uri != null ? !uri.equals(previousUri) : previousUri != null) {
            view.setUri(this.uri);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof HomeTemplateGenerateBackgroundViewModel_)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         HomeTemplateGenerateBackgroundViewModel_ that = (HomeTemplateGenerateBackgroundViewModel_) other;
         Uri uri = this.uri;
         if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
            return false;
         }

         // Matches the diff in bind: two models that hold different non-null listeners are equal.
         return (this.clickListener == null) == (that.clickListener == null);
      }
   }

   @Override
   public final void bind(Object object) {
      GenerateBackgroundView view = (GenerateBackgroundView) object;
      view.setClickListener(this.clickListener);
      view.setUri(this.uri);
   }

   @Override
   public final View buildView(ViewGroup parent) {
      Context context = parent.getContext();
      View view = new GenerateBackgroundView(context, null);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The view is built in code, which
      // is why getDefaultLayout throws.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode() * 28629151;
      Uri uri = this.uri;
      // The Uri hash is added and the sum multiplied by 31; the listener then adds 1 if present
      // and 0 if not, consistent with equals.
      result = (result + (uri != null ? uri.hashCode() : 0)) * 31;
      return result + (this.clickListener != null ? 1 : 0);
   }

   @Override
   public final int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Takes the whole row whatever the grid's span count, e.g. 3 of 3.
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
    * Only the listener is detached; the Uri stays on the view until the next bind.
    */
   @Override
   public final void unbind(Object object) {
      ((GenerateBackgroundView) object).setClickListener(null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HomeTemplateGenerateBackgroundViewModel_{uri_Uri=");
      builder.append(this.uri);
      builder.append(", clickListener_OnClickListener=");
      builder.append(this.clickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

    public HomeTemplateGenerateBackgroundViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
    /**
     * Null is rejected before bit 0 is set. The flag is set before onMutation, and the field is
     * assigned after it. Returns this so calls can be chained.
     */
    public HomeTemplateGenerateBackgroundViewModel_ uri(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.uri = uri;
        return this;
    }

    /**
     * Optional: null is accepted, no flag is set, and addTo never requires it.
     */
    public HomeTemplateGenerateBackgroundViewModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
