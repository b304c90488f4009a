/*
 * Changes the coordinate system of the canvas in a DrawContext. inset also shrinks the context's
 * size, while scale and translate change only the canvas.
 */
package app.graphics.draw;

import geometry.OffsetConverter;
import geometry.SizeConverter;

import graphics.Canvas;

public final class DrawTransform {
   public final DrawContext drawContext;

   public DrawTransform(DrawContext drawContext) {
      this.drawContext = drawContext;
   }

   // Shrinks the drawing area by the given insets and moves the origin to the new top-left corner.
   public final void inset(float left, float top, float right, float bottom) {
      DrawContext context = this.drawContext;
      Canvas canvas = context.getCanvas();
      long newSize = com.bumptech.glide.f_2.f(
         SizeConverter.getWidth(context.getSize()) - (right + left), SizeConverter.getHeight(context.getSize()) - (bottom + top)
      );
      // Example: a 100 by 80 area with left 10, top 5, right 20 and bottom 15 becomes 70 by 60,
      // and the origin moves by (10, 5). A negative or NaN result throws before size or canvas
      // change.
      if (!(SizeConverter.getWidth(newSize) >= 0.0F) || !(SizeConverter.getHeight(newSize) >= 0.0F)) {
         throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
      }
      context.setSize(newSize);
      canvas.translate(left, top);
   }

   /**
    * Translating to the pivot, scaling and translating back keeps the pivot fixed. Example: pivot
    * (50, 50) with scale 2 maps (60, 50) to (70, 50).
    */
   public final void scale(float scaleX, float scaleY, long pivot) {
      Canvas canvas = this.drawContext.getCanvas();
      canvas.translate(OffsetConverter.getX(pivot), OffsetConverter.getY(pivot));
      canvas.scale(scaleX, scaleY);
      canvas.translate(-OffsetConverter.getX(pivot), -OffsetConverter.getY(pivot));
   }

   public final void translate(float left, float top) {
      this.drawContext.getCanvas().translate(left, top);
   }
}
