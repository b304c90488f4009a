/*
 * Value type for one dot of a brush stroke: a centre relative to the drawing view's bounds and a
 * radius, which BrushController fills with the brush size at the time of the move.
 */
package app.brush;

import mixing.BooleanHashMixer;

public final class PointShape extends BrushShape {
    public final float startX;
    public final float startY;
    public final float radius;

    public PointShape(float startX, float startY, float radius) {
        this.startX = startX;
        this.startY = startY;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointShape)) {
            return false;
        }
        PointShape pointShape = (PointShape) obj;
        return Float.compare(this.startX, pointShape.startX) == 0 && Float.compare(this.startY, pointShape.startY) == 0 && Float.compare(this.radius, pointShape.radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds startX, startY and radius in the same order that equals compares them, so equal
        // points hash alike.
        return Float.hashCode(this.radius) + BooleanHashMixer.mixFloat(this.startY, Float.hashCode(this.startX) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Point(startX=" + this.startX + ", startY=" + this.startY + ", radius=" + this.radius + ")";
    }
}
