/*
 * Attaches a SliderBinding span to each matched glyph not marked by flag bit 4, and builds its
 * ComposeHelper on first use unless one was supplied. Every call returns true, and result yields
 * that helper, which is null when none was supplied and no span was added.
 */
package app.tasks;

import android.text.Spannable;
import android.text.SpannableString;

import spans.SpanCreator;

public final class SpannableMatcher
implements SpanMatcher {
    public final SpanCreator helper;
    public ComposeHelper spannable;

    public SpannableMatcher(ComposeHelper editable, SpanCreator spanCreator) {
        this.spannable = editable;
        this.helper = spanCreator;
    }

    @Override
    public final boolean matches(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        // flag bit 4 marks a match that must not be replaced
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        // Reuses the text when it is already Spannable and otherwise copies it into a
        // SpannableString; after that, every later match adds to this same object.
        if (this.spannable == null) {
            this.spannable = new ComposeHelper(charSequence instanceof Spannable ? (Spannable)charSequence : new SpannableString(charSequence));
        }
        this.helper.getClass();
        SliderBinding span = new SliderBinding(glyph);
        // The span covers start inclusive to end exclusive, with flags 33.
        this.spannable.setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public final Object result() {
        return this.spannable;
    }
}
