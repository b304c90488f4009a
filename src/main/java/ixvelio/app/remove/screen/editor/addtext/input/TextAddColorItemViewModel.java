/*
 * Epoxy model for the TextColorItemView tile, holding only a click listener. h creates the tile, e
 * or f copy the listener onto it, and b attaches whatever listener the view then holds. equals and
 * hashCode depend only on the superclass and on whether the listener is null.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

import kotlin.jvm.internal.Intrinsics;

public final class TextAddColorItemViewModel extends g0_2 implements o0 {
    public View.OnClickListener clickListener;

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void a(Object obj, int position) {
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void b(int position, Object obj) {
        TextColorItemView textColorItemView = (TextColorItemView) obj;
        u(position, "The model was changed during the bind call.");
        // b reads the view's field rather than this model's, so the handler matches what e or f
        // last stored on the view; a null field removes any handler.
        textColorItemView.setOnClickListener(textColorItemView.clickListener);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void c(EpoxyController controller) {
        super.c(controller);
        // Nothing is required, so no check follows d.
        d(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void e(g0_2 previousModel, Object obj) {
        TextColorItemView textColorItemView = (TextColorItemView) obj;
        // With no TextAddColorItemViewModel to diff against, the listener is pushed
        // unconditionally.
        if (!(previousModel instanceof TextAddColorItemViewModel)) {
            textColorItemView.setClickListener(this.clickListener);
            return;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Otherwise it is pushed only when nullness flips; replacing one non-null listener with
        // another changes nothing on the view.
        if ((onClickListener == null) != (((TextAddColorItemViewModel) previousModel).clickListener == null)) {
            textColorItemView.setClickListener(onClickListener);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextAddColorItemViewModel)) {
            return false;
        }
        // super.equals runs only after the type check, so models of other classes never reach it.
        if (!super.equals(obj)) {
            return false;
        }
        TextAddColorItemViewModel textAddColorItemViewModel = (TextAddColorItemViewModel) obj;
        textAddColorItemViewModel.getClass();
        return (this.clickListener == null) == (textAddColorItemViewModel.clickListener == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void f(Object obj) {
        ((TextColorItemView) obj).setClickListener(this.clickListener);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        TextColorItemView textColorItemView = new TextColorItemView(context, null);
        // Width and height are both -2 (WRAP_CONTENT), so the tile sizes to its card.
        textColorItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return textColorItemView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // Example: super hash H with a listener set gives H*28629151 + 1; without a listener it
        // gives H*28629151.
        return super.hashCode() * 28629151 + (this.clickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int i() {
        // Views come only from h, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int j(int i) {
        return i;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int k() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final g0_2 l(long value) {
        // Returns this after the super call, so chained calls keep this type.
        super.l(value);
        return this;
    }

    /**
     * Nulls only the view's stored listener; the handler attached in b stays.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void t(Object obj) {
        ((TextColorItemView) obj).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "TextAddColorItemViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    // Builder setter that the controller calls.
    public TextAddColorItemViewModel clickListener(View.OnClickListener clickListener) {
        // onMutation precedes the store, and this model records no set-flags.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
