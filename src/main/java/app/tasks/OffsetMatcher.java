/*
 * Finds the span that contains a fixed text index and keeps its bounds in start and end, which
 * stay -1 if no span does.
 */
package app.tasks;

public final class OffsetMatcher
implements SpanMatcher {
    public final int index;
    public int start = -1;
    public int end = -1;

    public OffsetMatcher(int index) {
        this.index = index;
    }

    /**
     * For index 5, span 1–4 returns true to go on, and span 3–7 is recorded and returns false.
     */
    @Override
    public final boolean matches(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        int n3 = this.index;
        if (start <= n3 && n3 < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        if (end <= n3) return true;
        return false;
    }

    @Override
    public final Object result() {
        return this;
    }
}
