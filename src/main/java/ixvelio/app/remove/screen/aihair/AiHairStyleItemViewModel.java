/*
 * Epoxy model for one hair style card. The controller sets style, selection and listener through
 * the builder setters. e and f copy those values into an AiHairStyleItemView, and e writes only
 * the differences when the previous model is of the same type. b then turns the view's fields into
 * widget state and a thumbnail request. equals and hashCode compare the style and the selection,
 * but for the listener only whether one is set.
 */
package ixvelio.app.remove.screen.aihair;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import velmeren.FilterImageListener;

import ixvelio.app.remove.databinding.AiHairStyleItemViewBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.AIHairStyle;

public final class AiHairStyleItemViewModel extends g0_2 implements o0 {
    public View.OnClickListener clickListener = null;
    public boolean itemSelected = false;
    /**
     * Records which required attributes were assigned. Bit 0 is set only by the style setter, and
     * c checks it.
     */
    public final BitSet assignedAttributeBits = new BitSet(3);
    public AIHairStyle style;

    // Builder setters in the form Epoxy generates them, as AiHairStyleEpoxyController calls them.
    @Override
    public final AiHairStyleItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final AiHairStyleItemViewModel style(AIHairStyle style) {
        // Style is required: null is rejected here, and the bit set below lets c detect a model
        // that was added without any style.
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null");
        }
        this.assignedAttributeBits.set(0);
        onMutation();
        this.style = style;
        return this;
    }

    public final AiHairStyleItemViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final AiHairStyleItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Copies the model's values into the view. With no previous model of this type, all three are
     * written. Otherwise only differences are written: the listener when its null-ness changes,
     * the selection when it flips, and the style when it is not equal. Example: the previous model
     * was unselected and this one is selected, with the same style and both listeners set, so only
     * setItemSelected runs.
     */
    @Override
    public final void e(g0_2 previousModel, Object obj) {
        AiHairStyleItemView aiHairStyleItemView = (AiHairStyleItemView) obj;
        if (!(previousModel instanceof AiHairStyleItemViewModel)) {
            aiHairStyleItemView.setClickListener(this.clickListener);
            aiHairStyleItemView.setItemSelected(this.itemSelected);
            aiHairStyleItemView.setStyle(this.style);
            return;
        }
        AiHairStyleItemViewModel aiHairStyleItemViewModel = (AiHairStyleItemViewModel) previousModel;
        View.OnClickListener onClickListener = this.clickListener;
        // Only null-ness is compared, as in equals and hashCode, so a different non-null listener
        // does not cause a write.
        if ((onClickListener == null) != (aiHairStyleItemViewModel.clickListener == null)) {
            aiHairStyleItemView.setClickListener(onClickListener);
        }
        boolean selected = this.itemSelected;
        if (selected != aiHairStyleItemViewModel.itemSelected) {
            aiHairStyleItemView.setItemSelected(selected);
        }
        AIHairStyle aIHairStyle = this.style;
        AIHairStyle previousStyle = aiHairStyleItemViewModel.style;
        if (aIHairStyle != null) {
            // Equal styles skip the write, so an unchanged style leaves the view's field as it is.
            if (!aIHairStyle.equals(previousStyle)) {
                aiHairStyleItemView.setStyle(this.style);
                return;
            }
            return;
        }
        if (previousStyle != null) {
            aiHairStyleItemView.setStyle(this.style);
        }
    }

    /**
     * Applies the view's stored fields to its children. It sets the listener and selected state,
     * shows the overlay and check icon only when selected, makes the title bold when selected and
     * shows the pro badge for premium styles. Then it requests the thumbnail with a placeholder
     * and sets the title text.
     */
    @Override
    public final void b(int position, Object obj) {
        AiHairStyleItemView aiHairStyleItemView = (AiHairStyleItemView) obj;
        u(position, "The model was changed during the bind call.");
        aiHairStyleItemView.setOnClickListener(aiHairStyleItemView.clickListener);
        aiHairStyleItemView.setSelected(aiHairStyleItemView.itemSelected);
        AiHairStyleItemViewBinding binding = aiHairStyleItemView.binding;
        FrameLayout frameLayout = (FrameLayout) binding.selectedOverlay;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "selectedOverlay");
        // 0 and 8 are View.VISIBLE and View.GONE, so when unselected the overlay takes up no
        // space.
        frameLayout.setVisibility(aiHairStyleItemView.itemSelected ? 0 : 8);
        ImageView imageView = (ImageView) binding.icCheck;
        Intrinsics.checkNotNullExpressionValue(imageView, "icCheck");
        imageView.setVisibility(aiHairStyleItemView.itemSelected ? 0 : 8);
        // Typeface style 1 is BOLD and 0 is NORMAL; passing a null typeface keeps the default
        // family.
        if (aiHairStyleItemView.itemSelected) {
            ((TextView) binding.title).setTypeface((Typeface) null, 1);
        } else {
            ((TextView) binding.title).setTypeface((Typeface) null, 0);
        }
        ImageView imageView2 = (ImageView) binding.icPro;
        Intrinsics.checkNotNullExpressionValue(imageView2, "icPro");
        // getStyle throws if no style was ever set on the view, so b depends on e or f having
        // copied one in first.
        imageView2.setVisibility(aiHairStyleItemView.getStyle().isPremium() ? 0 : 8);
        ImageView imageView3 = (ImageView) binding.loading;
        Intrinsics.checkNotNullExpressionValue(imageView3, "loading");
        // The loading image is made visible on every call, and nothing in this method hides it
        // again.
        imageView3.setVisibility(0);
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.viewThumbnail;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "viewThumbnail");
        String thumbnailUrl = aiHairStyleItemView.getStyle().getThumbnailUrl();
        Context context = shapeableImageView.getContext();
        m8.s_2 imageLoader = m8.a_2.a(context);
        Context context2 = shapeableImageView.getContext();
        x8.i_2 requestBuilder = new x8.i_2(context2);
        requestBuilder.c = thumbnailUrl;
        requestBuilder.g(shapeableImageView);
        requestBuilder.b();
        requestBuilder.e(R.drawable.ic_anime_placeholder);
        requestBuilder.d(R.drawable.ic_anime_placeholder);
        requestBuilder.e = new FilterImageListener(aiHairStyleItemView, 2);
        imageLoader.b(requestBuilder.a());
        ((TextView) binding.title).setText(aiHairStyleItemView.getStyle().getName());
    }

    /**
     * Checks the superclass equality first, then the style by equals, then the selection, and for
     * the listener only whether each side has one. This matches hashCode field for field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiHairStyleItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AiHairStyleItemViewModel aiHairStyleItemViewModel = (AiHairStyleItemViewModel) obj;
        aiHairStyleItemViewModel.getClass();
        AIHairStyle aIHairStyle = this.style;
        if (aIHairStyle == null ? aiHairStyleItemViewModel.style != null : !aIHairStyle.equals(aiHairStyleItemViewModel.style)) {
            return false;
        }
        if (this.itemSelected != aiHairStyleItemViewModel.itemSelected) {
            return false;
        }
        return (this.clickListener == null) == (aiHairStyleItemViewModel.clickListener == null);
    }

    /**
     * The view is built in code by h, so no layout id exists and asking for one throws.
     */
    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int spanCount) {
        return spanCount;
    }

    @Override
    public final int k() {
        return 0;
    }

    /**
     * Scales the superclass hash by a fixed multiplier, then folds in the style, the selection as
     * 0 or 1 and listener presence as 0 or 1, each step times 31. Example: with a super hash of 0,
     * no style, selected and a listener set, the result is (0*31+1)*31+1 = 32.
     */
    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        AIHairStyle aIHairStyle = this.style;
        return ((((hashCode + (aIHairStyle != null ? aIHairStyle.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final void a(Object obj, int position) {
        AiHairStyleItemView aiHairStyleItemView = (AiHairStyleItemView) obj;
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * After the superclass and d steps, this throws if style was never assigned, because only the
     * style setter sets bit 0.
     */
    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
        if (!this.assignedAttributeBits.get(0)) {
            throw new IllegalStateException("A value is required for setStyle");
        }
    }

    /**
     * Writes all three values without diffing, just as e does when there is no previous model of
     * this type.
     */
    @Override
    public final void f(Object obj) {
        AiHairStyleItemView aiHairStyleItemView = (AiHairStyleItemView) obj;
        aiHairStyleItemView.setClickListener(this.clickListener);
        aiHairStyleItemView.setItemSelected(this.itemSelected);
        aiHairStyleItemView.setStyle(this.style);
    }

    /**
     * Creates the view in code; -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the card sizes to
     * its content on both axes.
     */
    @Override
    public final View h(ViewGroup viewGroup) {
        AiHairStyleItemView aiHairStyleItemView = new AiHairStyleItemView(viewGroup.getContext());
        aiHairStyleItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return aiHairStyleItemView;
    }

    /**
     * Resets only the view's clickListener field to null; setOnClickListener is not called here.
     */
    @Override
    public final void t(Object obj) {
        ((AiHairStyleItemView) obj).setClickListener((View.OnClickListener) null);
    }

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final String toString() {
        return "AiHairStyleItemViewModel_{style_AIHairStyle=" + this.style + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
