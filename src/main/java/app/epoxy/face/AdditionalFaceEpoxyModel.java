/*
 * Describes one face tile for an Epoxy list. Builder setters fill the fields, and binding loads
 * the image from `filePath` or else from the `face` bitmap, sets the label, and styles the
 * selection and selectability. Clicks go through a wrapper that finds the item view and its
 * adapter position before calling the caller's listener. `equals` and `hashCode` cover the same
 * fields and count the listener only by its presence, so a rebuilt model with equal data compares
 * equal during Epoxy's diffing. `w` creates a `FaceBindingView`, and both `v` and `f` bind it
 * through `bindHolder`.
 */
package app.epoxy.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.lottie.SimpleColorFilter;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.reflect.KProperty;

import m8.a_2;
import m8.s_2;

import ixvelio.app.remove.R;

import x8.i_2;

public final class AdditionalFaceEpoxyModel extends i0_2 implements o0 {
   public Bitmap face;
   public int faceId;
   public String filePath;
   public boolean selected;
   public CharSequence label;
   /**
    * Defaults to true, so a model that never calls `selectable` binds at full opacity.
    */
   public boolean selectable = true;
   public View.OnClickListener clickListener;

   // Builder setters in the form Epoxy generates for a model class; each returns this model.
   @Override
   public AdditionalFaceEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   public AdditionalFaceEpoxyModel bitmap(Bitmap face) {
      this.face = face;
      return this;
   }

   public AdditionalFaceEpoxyModel faceId(int faceId) {
      this.faceId = faceId;
      return this;
   }

   public AdditionalFaceEpoxyModel image(String filePath) {
      this.filePath = filePath;
      return this;
   }

   public AdditionalFaceEpoxyModel subtitle(CharSequence label) {
      this.label = label;
      return this;
   }

   public AdditionalFaceEpoxyModel checked(boolean selected) {
      this.selected = selected;
      return this;
   }

   public AdditionalFaceEpoxyModel selectable(boolean selectable) {
      this.selectable = selectable;
      return this;
   }

   public AdditionalFaceEpoxyModel onClickListener(com.airbnb.epoxy.OnModelClickListener<AdditionalFaceEpoxyModel, FaceBindingView> listener) {
      // The listener gets this model and a holder of the clicked item (the bridged holder model is not
      // Epoxy's own EpoxyModelWithHolder, so Epoxy's bound object is the item view, not the holder).
      this.clickListener = listener == null ? null : view -> {
         // The clicked view is the container, and its parent is taken as the item view. The item's
         // parent must be the `RecyclerView`, or the cast below throws `ClassCastException`.
         View item = (View) view.getParent();
         FaceBindingView holder = new FaceBindingView();
         holder.a(item);
         // `getChildAdapterPosition` gives `RecyclerView.NO_POSITION` when the item is no longer
         // in the adapter, so the listener must handle -1.
         listener.onClick(this, holder, view, ((androidx.recyclerview.widget.RecyclerView) item.getParent()).getChildAdapterPosition(item));
      };
      return this;
   }

   public void bindHolder(FaceBindingView holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A set `filePath` wins over the bitmap. The bitmap is loaded only when `filePath` is null,
      // and it may itself be null.
      if (this.filePath != null) {
         ShapeableImageView imageView = holder.getFaceImageView();
         File file = new File(this.filePath);
         s_2 imageLoader = a_2.a(imageView.getContext());
         i_2 request = new i_2(imageView.getContext());
         request.c = file;
         request.g(imageView);
         imageLoader.b(request.a());
      } else {
         ShapeableImageView imageView = holder.getFaceImageView();
         Bitmap face = this.face;
         s_2 imageLoader = a_2.a(imageView.getContext());
         i_2 request = new i_2(imageView.getContext());
         request.c = face;
         request.g(imageView);
         imageLoader.b(request.a());
      }

      TextView labelView = holder.getFaceTextView();
      CharSequence label = this.label;
      // `label` must be set through `subtitle` before binding, or binding throws
      // `UninitializedPropertyAccessException`.
      if (label == null) {
         Intrinsics.throwUninitializedPropertyAccessException("label");
         throw null;
      }

      labelView.setText(label);
      // Both branches set the stroke and the filter, so a recycled view never keeps the styling
      // from its previous item.
      if (this.selected) {
         holder.getFaceImageView().setStrokeColorResource(R.color.blue_500);
         holder.getFaceImageView().setColorFilter(new SimpleColorFilter(Color.parseColor("#3D0051EE")));
      } else {
         holder.getFaceImageView().setStrokeColorResource(android.R.color.transparent);
         holder.getFaceImageView().setColorFilter(new SimpleColorFilter(0));
      }

      float alpha;
      // Non-selectable tiles drop to 0.4 alpha. The same choice is made again below for the label,
      // so both views match.
      if (this.selectable) {
         alpha = 1.0F;
      } else {
         alpha = 0.4F;
      }

      holder.getFaceImageView().setAlpha(alpha);
      TextView labelText = holder.getFaceTextView();
      if (this.selectable) {
         alpha = 1.0F;
      } else {
         alpha = 0.4F;
      }

      labelText.setAlpha(alpha);
      // A null `clickListener` clears any listener left on a recycled container.
      holder.getContainer().setOnClickListener(this.clickListener);
   }

   @Override
   public void a(Object object, int position) {
      // Forwards the position and a message naming this stage to `u`.
      this.u(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public void b(int position, Object object) {
      // Same as `a`, with the message for a change during binding.
      this.u(position, "The model was changed during the bind call.");
   }

   @Override
   public void c(EpoxyController controller) {
      super.c(controller);
      this.d(controller);
   }

   @Override
   public boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof AdditionalFaceEpoxyModel)) {
         return false;
      } else if (!super.equals(object)) {
         return false;
      } else {
         AdditionalFaceEpoxyModel other = (AdditionalFaceEpoxyModel)object;
         other.getClass();
         Bitmap face = this.face;
         if (face != null) {
            if (!face.equals(other.face)) {
               return false;
            }
         } else if (other.face != null) {
            return false;
         }

         if (this.faceId != other.faceId) {
            return false;
         } else {
            String filePath = this.filePath;
            if (filePath != null) {
               if (!filePath.equals(other.filePath)) {
                  return false;
               }
            } else if (other.filePath != null) {
               return false;
            }

            CharSequence label = this.label;
            if (label != null) {
               if (!label.equals(other.label)) {
                  return false;
               }
            } else if (other.label != null) {
               return false;
            }

            if (this.selected != other.selected) {
               return false;
            } else if (this.selectable != other.selectable) {
               return false;
            } else {
               // Listeners count only by presence. Each `onClickListener` call makes a new lambda,
               // so comparing by reference would make every rebuilt model differ.
               return (this.clickListener == null) == (other.clickListener == null);
            }
         }
      }
   }

   @Override
   public void f(Object object) {
      this.bindHolder((FaceBindingView)object);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      Bitmap face = this.face;
      int labelHash = 0;
      int faceHash;
      if (face != null) {
         faceHash = face.hashCode();
      } else {
         faceHash = 0;
      }

      int faceId = this.faceId;
      String filePath = this.filePath;
      int filePathHash;
      if (filePath != null) {
         filePathHash = filePath.hashCode();
      } else {
         filePathHash = 0;
      }

      CharSequence label = this.label;
      if (label != null) {
         labelHash = label.hashCode();
      }

      // Fields are folded in the order `equals` uses, with multiplier 31, and int overflow wraps.
      // For example, two models that differ only in `selectable` hash 31 apart, because that term
      // is multiplied once more before the listener bit is added.
      result = ((((((result * 28629151 + faceHash) * 31 + faceId) * 31 + filePathHash) * 31 + labelHash) * 31 + (this.selected ? 1 : 0)) * 31 + (this.selectable ? 1 : 0)) * 31;
      int listenerHash;
      if (this.clickListener != null) {
         listenerHash = 1;
      } else {
         listenerHash = 0;
      }

      return result + listenerHash;
   }

   @Override
   public int i() {
      // Layout resource used for this model's view.
      return R.layout.view_epx_additional_face;
   }

   @Override
   public com.airbnb.epoxy.g0_2 l(long id) {
      // Returns the model itself after the parent handles the id.
      super.l(id);
      return this;
   }

   @Override
   public void t(Object object) {
      FaceBindingView holder = (FaceBindingView)object;
   }

   @Override
   public String toString() {
      String description = "AdditionalFaceEpoxyModel_{face=" + this.face + ", faceId=" + this.faceId + ", bitmap=" + this.filePath + ", label=" + this.label + ", selected=" + this.selected + ", selectable=" + this.selectable + ", clickListener=" + this.clickListener + "}" + super.toString();
      return description;
   }

   @Override
   public void v(EpoxyHolder holder) {
      // `v` and `f` both cast to `FaceBindingView` and run `bindHolder`, so a holder of another
      // type fails with `ClassCastException`.
      this.bindHolder((FaceBindingView)holder);
   }

   @Override
   public EpoxyHolder w() {
      return new FaceBindingView();
   }
}
