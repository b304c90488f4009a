/*
 * Holds the mutable drawing state, that is density, layout direction, canvas and size, with value
 * equality over all four fields. equals compares density and canvas with equals, layout direction
 * by reference and size through SizeConverter.
 */
package app.graphics.draw;

import geometry.SizeConverter;

import graphics.Canvas;

import runtime.Intrinsics;

import unit.Density;
import unit.LayoutDirection;

public final class DrawParams {
   public Density density;
   public LayoutDirection layoutDirection;
   public Canvas canvas;
   /**
    * Packed size, set to 0 by CanvasDrawScope and changed through DrawContext.
    */
   public long size;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawParams)) {
         return false;
      } else {
         DrawParams params = (DrawParams) other;
         if (!Intrinsics.areEqual(this.density, params.density)) {
            return false;
         } else if (this.layoutDirection != params.layoutDirection) {
            return false;
         } else if (!Intrinsics.areEqual(this.canvas, params.canvas)) {
            return false;
         } else {
            return SizeConverter.sizeEquals(this.size, params.size);
         }
      }
   }

   /**
    * Combines the four fields with factor 31. density, layoutDirection and canvas must be non-null
    * here or the call throws.
    */
   @Override
   public final int hashCode() {
      int result = this.density.hashCode() * 31;
      int withDirection = (this.layoutDirection.hashCode() + result) * 31;
      int withCanvas = (this.canvas.hashCode() + withDirection) * 31;
      return Long.hashCode(this.size) + withCanvas;
   }

   @Override
   public final String toString() {
      return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas
         + ", size=" + SizeConverter.format(this.size) + ")";
   }
}
