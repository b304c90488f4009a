/*
 * Immutable set of five packed colour values for a context menu: background, text and icon, plus
 * text and icon colours for disabled items. Equality compares each pair with Color2.isSameColor,
 * hashCode folds all five longs with multiplier 31, and toString prints each colour through the
 * helpers used elsewhere for packed colours.
 */
package app.ui.lambdas;

import formatting.ListHashing;

import app.melvovan.canvas.Color2;

import hashing.BooleanHashMixer;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test already rejects null, so the explicit null check adds nothing but
        // causes no harm.
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // The && chain stops at the first differing colour, in field order.
        return Color2.isSameColor(this.backgroundColor, contextMenuColors.backgroundColor) &&
                Color2.isSameColor(this.textColor, contextMenuColors.textColor) &&
                Color2.isSameColor(this.iconColor, contextMenuColors.iconColor) &&
                Color2.isSameColor(this.disabledTextColor, contextMenuColors.disabledTextColor) &&
                Color2.isSameColor(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int iHashSeed = Color2.hashSeed;
        // The first colour is hashed and multiplied by 31; mixHash then folds in the next three,
        // and the last is added without a further multiply.
        int iHashCode = Long.hashCode(this.backgroundColor) * 31;
        int iMixHash = BooleanHashMixer.mixHash(this.textColor, iHashCode, 31);
        int iMixHash2 = BooleanHashMixer.mixHash(this.iconColor, iMixHash, 31);
        int iMixHash3 = BooleanHashMixer.mixHash(this.disabledTextColor, iMixHash2, 31);
        long j = this.disabledIconColor;
        return Long.hashCode(j) + iMixHash3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call writes one colour followed by the label of the next field, so the calls must
        // stay in field order; the final colour is written directly.
        ListHashing.appendField(this.backgroundColor, sb, ", textColor=");
        ListHashing.appendField(this.textColor, sb, ", iconColor=");
        ListHashing.appendField(this.iconColor, sb, ", disabledTextColor=");
        ListHashing.appendField(this.disabledTextColor, sb, ", disabledIconColor=");
        return sb.append(Color2.asString(this.disabledIconColor)).append(')').toString();
    }
}
