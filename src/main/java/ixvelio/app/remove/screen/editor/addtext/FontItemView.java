/*
 * Card-style row view for one font choice. The constructor inflates font_item_view and wraps its
 * card and text children in a GraphicMenuBinding. The fields item, itemSelected and clickListener
 * hold state that FontItemViewModel copies in and later reads when it styles the row.
 */
package ixvelio.app.remove.screen.editor.addtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import app.binding.GraphicMenuBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class FontItemView extends ConstraintLayout {
    public final GraphicMenuBinding binding;
    public View.OnClickListener clickListener;
    public FontItem item;
    public boolean itemSelected;

    public FontItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int layoutId = R.layout.font_item_view;
        LayoutInflater.from(context).inflate(layoutId, this);
        // viewId is reassigned before each lookup, so the exception names the lookup that failed;
        // for example, a found card with a missing text reports R.id.text.
        int viewId = R.id.card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(this, viewId);
        if (materialCardView != null) {
            viewId = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, viewId);
            if (textView != null) {
                // FontItemViewModel later reads categoryView from this binding as a
                // MaterialCardView and listView as a TextView.
                this.binding = new GraphicMenuBinding(this, materialCardView, textView);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws when setItem has not run yet, so item must be assigned before any bind that reads it.
     */
    public final FontItem getItem() {
        FontItem fontItem = this.item;
        if (fontItem != null) {
            return fontItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(FontItem fontItem) {
        // Rejects null, so once item is set it stays non-null.
        Intrinsics.checkNotNullParameter(fontItem, "<set-?>");
        this.item = fontItem;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
