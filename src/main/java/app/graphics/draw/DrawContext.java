/*
 * Exposes the drawing state of one CanvasDrawScope. Canvas, density, layout direction and size are
 * read and written straight through the scope's drawParams, so a change here reaches the scope's
 * next draw call. Only graphicsLayer is stored on the context itself. The DrawTransform it creates
 * works on this same context.
 */
package app.graphics.draw;

import graphics.Canvas;

import layer.GraphicsLayer;

import unit.Density;
import unit.LayoutDirection;

public final class DrawContext {
   public GraphicsLayer graphicsLayer;
   public final CanvasDrawScope drawScope;
   public final DrawTransform transform;

   public DrawContext(CanvasDrawScope drawScope) {
      this.drawScope = drawScope;
      this.transform = new DrawTransform(this);
   }

   public final Canvas getCanvas() {
      return this.drawScope.drawParams.canvas;
   }

   public final Density getDensity() {
      return this.drawScope.drawParams.density;
   }

   public final GraphicsLayer getGraphicsLayer() {
      return this.graphicsLayer;
   }

   public final LayoutDirection getLayoutDirection() {
      return this.drawScope.drawParams.layoutDirection;
   }

   public final long getSize() {
      return this.drawScope.drawParams.size;
   }

   public final void setCanvas(Canvas canvas) {
      this.drawScope.drawParams.canvas = canvas;
   }

   public final void setDensity(Density density) {
      this.drawScope.drawParams.density = density;
   }

   public final void setGraphicsLayer(GraphicsLayer graphicsLayer) {
      this.graphicsLayer = graphicsLayer;
   }

   public final void setLayoutDirection(LayoutDirection layoutDirection) {
      this.drawScope.drawParams.layoutDirection = layoutDirection;
   }

   /**
    * DrawTransform.inset writes here, so a later getSize returns the reduced area.
    */
   public final void setSize(long size) {
      this.drawScope.drawParams.size = size;
   }
}
