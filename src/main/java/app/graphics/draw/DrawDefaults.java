/*
 * Holds the DensityImpl built from 1.0 and 1.0 that every new CanvasDrawScope starts with.
 */
package app.graphics.draw;

public abstract class DrawDefaults {
   public static final unit.DensityImpl DefaultDensity = new unit.DensityImpl(1.0F, 1.0F);
}
