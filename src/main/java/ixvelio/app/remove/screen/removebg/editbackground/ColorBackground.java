/*
 * A Background2 value that pairs a name with a list of colors, compared by both fields. A
 * ColorItemViewModel carries one as its colorType. When the edit screen's selected pair starts
 * with one, opacity changes go straight into the state.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import java.util.List;

public final class ColorBackground extends Background2 {
    public final String name;
    public final List colors;

    public ColorBackground(String str, List list) {
        this.name = str;
        this.colors = list;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorBackground)) {
            return false;
        }
        ColorBackground colorBackground = (ColorBackground) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, colorBackground.name)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.colors, colorBackground.colors);
    }

    /**
     * Combines the two field hashes with multiplier 31: name "a" (hash 97) with an empty list
     * (hash 1) gives 1 + 97 * 31 = 3008.
     */
    public final int hashCode() {
        return this.colors.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Color(name=" + this.name + ", colors=" + this.colors + ")";
    }
}
