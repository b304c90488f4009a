/*
 * Ratio choice with a fixed width-to-height pair. It is compared and hashed by both numbers, so
 * separate instances with equal pairs match in a list. Values are kept as given, so 2:3 and 4:6
 * count as different choices.
 */
package ixvelio.app.remove.screen.removebg.crop;

import u1.ListHashing;

public final class FixedRatio extends AspectRatio2 {
    public final int aspectRatioX;
    public final int aspectRatioY;

    public FixedRatio(int aspectRatioX2, int aspectRatioY2) {
        this.aspectRatioX = aspectRatioX2;
        this.aspectRatioY = aspectRatioY2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedRatio)) {
            return false;
        }
        FixedRatio fixedRatio = (FixedRatio) other;
        if (this.aspectRatioX != fixedRatio.aspectRatioX) {
            return false;
        }
        if (this.aspectRatioY != fixedRatio.aspectRatioY) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: FixedRatio(16, 9) hashes to 16 * 31 + 9 = 505, since Integer.hashCode returns
        // the int itself.
        return Integer.hashCode(this.aspectRatioY) + (Integer.hashCode(this.aspectRatioX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FixedRatio(aspectRatioX=");
        sb.append(this.aspectRatioX);
        sb.append(", aspectRatioY=");
        return ListHashing.appendAndBuild(sb, this.aspectRatioY, ")");
    }
}
