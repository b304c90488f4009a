/*
 * Immutable value for one font choice: a font resource id, sample text and a size. Value equality
 * lets the list models decide whether a row's item changed.
 */
package ixvelio.app.remove.screen.editor.addtext;

import kotlin.jvm.internal.Intrinsics;

import hashing.ObjectHashMixer;

public final class FontItem {
    public final int font;
    public final float fontSize;
    public final String text;

    /**
     * The single-argument form fills in sample text "Aa" and size 24.
     */
    public FontItem(int font) {
        this(font,"Aa",24f);
    }

    public FontItem(int font, String text, float fontSize) {
        this.font = font;
        this.text = text;
        this.fontSize = fontSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontItem)) {
            return false;
        }
        FontItem fontItem = (FontItem) obj;
        // The text comparison tolerates null, and Float.compare treats NaN as equal to NaN but 0.0
        // as different from -0.0.
        return this.font == fontItem.font && Intrinsics.areEqual(this.text, fontItem.text) && Float.compare(this.fontSize, fontItem.fontSize) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds the text mix with font*31 (font 5 gives 155), then adds the size's hash.
        return Float.hashCode(this.fontSize) + ObjectHashMixer.mix(this.text, Integer.hashCode(this.font) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FontItem(font=" + this.font + ", text=" + this.text + ", fontSize=" + this.fontSize + ")";
    }
}
