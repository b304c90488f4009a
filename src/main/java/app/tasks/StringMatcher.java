/*
 * Serves three roles, chosen by kind and by constructor. It is a matcher that marks each glyph
 * whose matched text equals separator, a joiner that writes iterator items with separator between
 * them, and, for kind 5, an object whose toString is the separator. The single-int constructor
 * ignores its argument, sets kind 1 and leaves separator null.
 */
package app.tasks;

import android.text.TextUtils;

import runtime.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class StringMatcher
implements SpanMatcher {
    public final int kind;
    public String separator;

    public StringMatcher(int n) {
        this.kind = 1;
    }

    /**
     * Both branches reject a null separator; the three-argument constructor below does not check
     * it.
     */
    public StringMatcher(String separator, int kind) {
        this.kind = kind;
        if (kind != 5) {
            separator.getClass();
            this.separator = separator;
            return;
        }
        Intrinsics.checkNotNullParameter(separator, "name");
        this.separator = separator;
    }

    public StringMatcher(String separator, int kind, int n) {
        this.kind = kind;
        this.separator = separator;
    }

    @Override
    public final boolean matches(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        // Text unequal to the separator returns true to go on. For a match, flags 11 become 11 & 3
        // | 4 = 7.
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.separator)) return true;
        // keep the two low flag bits and mark the match as excluded
        glyph.flags = glyph.flags & 3 | 4;
        return false;
    }

    @Override
    public final Object result() {
        return this;
    }

    /**
     * The separator goes only between items, so a, b, c joined with ", " give "a, b, c", and an
     * empty iterator appends nothing; a null item throws NullPointerException.
     */
    public final void appendJoined(StringBuilder stringBuilder, Iterator iterator) {
        try {
            if (!iterator.hasNext()) return;
            Object item = iterator.next();
            Objects.requireNonNull(item);
            ((Appendable)stringBuilder).append(item instanceof CharSequence ? (CharSequence)item : item.toString());
            while (iterator.hasNext()) {
                ((Appendable)stringBuilder).append((CharSequence)this.separator);
                Object next = iterator.next();
                Objects.requireNonNull(next);
                ((Appendable)stringBuilder).append(next instanceof CharSequence ? (CharSequence)next : next.toString());
            }
            return;
        }
        catch (IOException iOException) {
            // StringBuilder never throws IOException, so this catch exists only because
            // Appendable.append declares it.
            throw new AssertionError(iOException);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5: {
                return this.separator;
            }
            default: {
                return super.toString();
            }
        }
    }
}
