/*
 * List model that creates a ClothItemView, copies its item, selection and listener onto that view,
 * and then styles the view from those copies. f copies all three values. e copies only the values
 * that differ from a previous model, comparing listeners by nullness alone. b then reads the
 * view's fields to set selection state, the check mark, the progress bar and a Coil thumbnail
 * request. equals and hashCode use the same three fields, again counting the listener only as null
 * or non-null.
 */
package app.passport.cloth;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import velmeren.FilterImageListener;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;
import coil.ImageLoader;

import app.binding.EditorBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.norvitra.data.ClothItem;

import app.imageloader.request.ImageRequestBuilder;

public final class ClothItemViewModel extends g0_2 implements o0 {

    /**
     * Drives the thumbnail; when it is null, b skips the image request entirely.
     */
    public ClothItem item;

    public boolean itemSelected;

    public View.OnClickListener clickListener;

    public final ClothItemViewModel id(CharSequence key) { super.id(key); return this; }

    /**
     * Each chainable setter calls onMutation before writing its field and returns this, so calls
     * can be chained.
     */
    public final ClothItemViewModel item(ClothItem item) { onMutation(); this.item = item; return this; }

    public final ClothItemViewModel selected(boolean selected) { onMutation(); this.itemSelected = selected; return this; }

    public final ClothItemViewModel onItemSelected(View.OnClickListener listener) { onMutation(); this.clickListener = listener; return this; }

    @Override
    public final void a(Object obj, int i) {
        // Passes the position and a message to u; b starts the same way, with a different message.
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        ClothItemView clothItemView = (ClothItemView) obj;
        u(i, "The model was changed during the bind call.");
        EditorBinding editorBinding = clothItemView.binding;
        ((ConstraintLayout) editorBinding.rootLayout).setSelected(clothItemView.itemSelected);
        ShapeableImageView icon = (ShapeableImageView) editorBinding.icon;
        icon.setSelected(clothItemView.itemSelected);
        ImageView imageView = (ImageView) editorBinding.icCheck;
        Intrinsics.checkNotNullExpressionValue(imageView, "icCheck");
        // The check mark is VISIBLE only when selected and GONE otherwise, so it takes no space in
        // the unselected layout.
        imageView.setVisibility(clothItemView.itemSelected ? View.VISIBLE : View.GONE);
        ((View) editorBinding.viewOverlay).setSelected(clothItemView.itemSelected);
        ProgressBar progressBar = (ProgressBar) editorBinding.loadingProgress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "loadingProgress");
        // The progress bar is made visible on every bind, and nothing in this method hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        ClothItem clothItem = clothItemView.item;
        if (clothItem != null) {
            String thumbnailUrl = clothItem.getThumbnailUrl();
            // A null thumbnail URL becomes a null Uri rather than skipping the request, so the
            // request is still enqueued, with the placeholder set.
            Uri uri = thumbnailUrl != null ? Uri.parse(thumbnailUrl) : null;
            ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(icon.getContext());
            requestBuilder.data = uri;
            requestBuilder.target(icon);
            requestBuilder.placeholder(R.drawable.ic_silverai_place_holder);
            // The listener is handed the whole ClothItemView, not just the icon.
            requestBuilder.listener = new FilterImageListener(clothItemView, 1);
            imageLoader.enqueue(requestBuilder.build());
        }
        ((ConstraintLayout) editorBinding.rootLayout).setOnClickListener(clothItemView.clickListener);
    }

    @Override
    public final void c(EpoxyController y_2Var) {
        super.c(y_2Var);
        // Runs the superclass step first and then passes the same controller to d.
        d(y_2Var);
    }

    @Override
    public final void e(g0_2 g0_2Var, Object obj) {
        ClothItemView clothItemView = (ClothItemView) obj;
        // A previous model of another class cannot be compared field by field, so all three values
        // are copied, exactly as in f.
        if (!(g0_2Var instanceof ClothItemViewModel)) {
            clothItemView.setClickListener(this.clickListener);
            clothItemView.setItemSelected(this.itemSelected);
            clothItemView.setItem(this.item);
            return;
        }
        ClothItemViewModel clothItemViewModel = (ClothItemViewModel) g0_2Var;
        View.OnClickListener onClickListener = this.clickListener;
        // Listeners are compared only by nullness, so replacing one non-null listener with another
        // leaves the view's stored listener unchanged.
        if ((onClickListener == null) != (clothItemViewModel.clickListener == null)) {
            clothItemView.setClickListener(onClickListener);
        }
        boolean z = this.itemSelected;
        if (z != clothItemViewModel.itemSelected) {
            clothItemView.setItemSelected(z);
        }
        ClothItem clothItem = this.item;
        ClothItem clothItem2 = clothItemViewModel.item;
        // Null-safe comparison: the item is copied when exactly one side is null, or when both are
        // non-null and unequal.
        if (clothItem != null ? !clothItem.equals(clothItem2) : clothItem2 != null) {
            clothItemView.setItem(this.item);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClothItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ClothItemViewModel clothItemViewModel = (ClothItemViewModel) obj;
        clothItemViewModel.getClass();
        ClothItem clothItem = this.item;
        // A null item equals only another null item; otherwise ClothItem.equals decides.
        if (clothItem == null ? clothItemViewModel.item != null : !clothItem.equals(clothItemViewModel.item)) {
            return false;
        }
        if (this.itemSelected != clothItemViewModel.itemSelected) {
            return false;
        }
        // Only the presence of a listener is compared, matching the nullness check in e and the
        // 1/0 term in hashCode.
        if ((this.clickListener == null) == (clothItemViewModel.clickListener == null)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object obj) {
        ClothItemView clothItemView = (ClothItemView) obj;
        clothItemView.setClickListener(this.clickListener);
        clothItemView.setItemSelected(this.itemSelected);
        clothItemView.setItem(this.item);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        View clothItemView = new ClothItemView(viewGroup.getContext());
        // -2 is WRAP_CONTENT, so the view sizes itself to its inflated content in both directions.
        clothItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return clothItemView;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = super.hashCode() * 28629151;
        ClothItem clothItem = this.item;
        if (clothItem != null) {
            i = clothItem.hashCode();
        } else {
            i = 0;
        }
        // Worked example: with a super hash of 0, a null item, selected true and a listener
        // present, the result is ((0 + 0) * 31 + 1) * 31 + 1 = 32.
        return ((((hashCode + i) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // This model builds its view in code through h, so asking for a layout resource always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        // Returns its argument unchanged.
        return i;
    }

    @Override
    public final int k() {
        // Always returns 0.
        return 0;
    }

    @Override
    public final g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void t(Object obj) {
        ((ClothItemView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "ClothItemViewModel_{item_ClothItem=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
