/*
 * Callback invoked per matched span, with a result accessor read afterwards.
 */
package app.tasks;

public interface SpanMatcher {
    public boolean matches(CharSequence text, int start, int end, EmojiGlyph glyph);

    public Object result();
}
