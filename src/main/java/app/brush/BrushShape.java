/*
 * Sealed root of stroke shapes; LineShape and PointShape are its only subclasses.
 */
package app.brush;

public abstract sealed class BrushShape permits LineShape, PointShape {
}
