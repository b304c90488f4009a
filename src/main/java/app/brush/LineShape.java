/*
 * Value type for one straight segment of a brush stroke, from a start point to an end point, in
 * coordinates relative to the drawing view's bounds. BrushController creates it when a move
 * travels far enough from the previous point.
 */
package app.brush;

import mixing.BooleanHashMixer;

public final class LineShape extends BrushShape {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public LineShape(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineShape)) {
            return false;
        }
        LineShape lineShape = (LineShape) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, consistent with
        // the Float.hashCode values used in hashCode.
        return Float.compare(this.startX, lineShape.startX) == 0 && Float.compare(this.startY, lineShape.startY) == 0 && Float.compare(this.endX, lineShape.endX) == 0 && Float.compare(this.endY, lineShape.endY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.endY) + BooleanHashMixer.mixFloat(this.endX, BooleanHashMixer.mixFloat(this.startY, Float.hashCode(this.startX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Line(startX=" + this.startX + ", startY=" + this.startY + ", endX=" + this.endX + ", endY=" + this.endY + ")";
    }
}
