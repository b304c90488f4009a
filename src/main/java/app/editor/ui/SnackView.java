/*
 * Linear layout for a snack message. Its setters write into a bound item layout: a card's
 * background colour, an icon image, the message text and a close button handler. binding is not
 * set in the constructor, so it must be assigned before any setter is called.
 */
package app.editor.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.binding.TextColorItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.animation.ClickListenerWrapper;

public final class SnackView extends LinearLayout {

    public static final int DEFAULT_STYLE = 0;

    public TextColorItemBinding binding;

    public SnackView(Context context) {
        super(context);
    }

    /**
     * color is a colour resource id, resolved through the context before it is applied.
     */
    public final void setColor(int color) {
        CardView button = (CardView) this.binding.buttonSecond;
        button.setCardBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public final void setIcon(int resourceId) {
        ((AppCompatImageView) this.binding.root).setImageResource(resourceId);
    }

    public final void setMessage(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((TextView) this.binding.imageView).setText(message);
    }

    /**
     * The close button runs onClose through a click listener wrapper.
     */
    public final void setOnClosePressedListener(Function0 onClose) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        ((AppCompatImageButton) this.binding.buttonFirst).setOnClickListener(new ClickListenerWrapper(onClose, 13));
    }
}
