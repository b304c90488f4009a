/*
 * Card-like view that previews one TextItem. The constructor inflates a layout holding a tv_text
 * label and sets a foreground and a rounded background. The setters only store the item, the
 * selection and the listener; nothing on screen changes until bind() copies them into the label,
 * the selected state, the background tint and the click handler. bind() must therefore run after
 * setItem.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import gk.Intrinsics;

import app.remove.view.EditorViewKt;

import androidx.core.content.ContextCompat;

import app.binding.ViewLabelBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;

public class AddTextStyleItemView extends FrameLayout {

    public TextItem item;

    public boolean itemSelected;

    public View.OnClickListener clickListener;

    /**
     * Wraps this view and its tv_text label; bind() writes through binding.label.
     */
    public final ViewLabelBinding binding;

    public AddTextStyleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.add_text_style_item_view, this);
        TextView tvText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.tv_text);
        if (tvText != null) {
            this.binding = new ViewLabelBinding(this, tvText, 0);
            setForeground(ContextCompat.getDrawable(context, R.drawable.selector_stroke_blue_gray_corner_10dp));
            setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_rounded_corner_12dp));
            return;
        }
        // A layout without tv_text makes construction fail, with the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.tv_text)));
    }

    /**
     * Every getItem() call here throws if setItem was never called.
     */
    public final void bind() {
        setSelected(this.itemSelected);
        TextView tvText = this.binding.label;
        tvText.setText(getItem().getText());
        tvText.setTextSize(getItem().getTextSize());
        tvText.setTextColor(getItem().getTextColor());
        EditorViewKt.applyFont(tvText, getItem().getFont(), getItem().getTextStyle());
        // Tints the rounded background set in the constructor with the item's background colour.
        setBackgroundTintList(ColorStateList.valueOf(getItem().getBackgroundColor()));
        // The listener takes effect only here; setClickListener alone does not change what a tap
        // does.
        setOnClickListener(this.clickListener);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Never returns null: an unset item raises the uninitialized-property exception for "item".
     */
    public final TextItem getItem() {
        TextItem textItem = this.item;
        if (textItem != null) {
            return textItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItem(TextItem textItem) {
        Intrinsics.y(textItem, "<set-?>");
        this.item = textItem;
    }

    public final void setItemSelected(boolean selected) {
        this.itemSelected = selected;
    }
}
