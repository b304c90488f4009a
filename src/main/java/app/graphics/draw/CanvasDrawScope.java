/*
 * Draws shapes, paths, lines, arcs and images onto the canvas held in drawParams. Each call's
 * color or brush, style, alpha, color filter and blend mode become settings on one of two cached
 * paints. DrawStyle.DEFAULT draws use fillPaint and Stroke draws use strokePaint; each is stored
 * on first use and then reused, so any setting a call does not touch stays as the previous call
 * left it. Color calls prepare the paint through obtainFillPaint and brush and image calls through
 * configurePaint, both of which start with resolvePaint, while the two line methods set up
 * strokePaint themselves. Density, layout direction, canvas and size are read from drawParams,
 * which DrawContext also writes.
 */
package app.graphics.draw;

import android.graphics.Paint;

import androidx.fragment.app.a0_2;

import geometry.OffsetConverter;
import geometry.RadiusConverter;
import geometry.SizeConverter;

import graphics.Brush;
import graphics.Canvas;
import app.melvovan.canvas.Color2;
import app.melvovan.canvas.ColorFilter;
import graphics.ImageBitmap;
import graphics.PaintHolder;
import graphics.PaintUtils;
import graphics.Path;
import graphics.PathEffect;

import runtime.Intrinsics;

import unit.DensityImpl;
import unit.LayoutDirection;

public final class CanvasDrawScope implements ScopeFactory {
   public final DrawContext drawContext;
   public final DrawParams drawParams;
   /**
    * Paint for DrawStyle.DEFAULT draws, style 0. It stays null until resolvePaint first needs it.
    */
   public PaintHolder fillPaint;
   /**
    * Style-1 paint shared by Stroke draws and both drawLine methods. Whichever of them runs first
    * stores it.
    */
   public PaintHolder strokePaint;

   /**
    * Starts with DrawDefaults.DefaultDensity, left-to-right direction, a new CanvasImpl and packed
    * size 0. drawParams is assigned before the DrawContext is built because the context reads and
    * writes all of these values through this scope.
    */
   public CanvasDrawScope() {
      DensityImpl density = DrawDefaults.DefaultDensity;
      LayoutDirection layoutDirection = LayoutDirection.Ltr;
      CanvasImpl canvas = new CanvasImpl();
      DrawParams params = new DrawParams();
      params.density = density;
      params.layoutDirection = layoutDirection;
      params.canvas = canvas;
      params.size = 0L;
      this.drawParams = params;
      this.drawContext = new DrawContext(this);
   }

   /**
    * Prepares the paint for a solid-color draw. resolvePaint picks the paint and applies the
    * style, then the color with alpha folded in, no shader, the filter, the blend mode and filter
    * quality 1 are applied. Each setter runs only when the current value differs, so repeated
    * draws with the same settings leave the shared paint untouched.
    */
   public static PaintHolder obtainFillPaint(CanvasDrawScope scope, long color, RenderConfig style, float alpha, ColorFilter colorFilter, int blendMode) {
      PaintHolder paint = scope.resolvePaint(style);
      // Alpha multiplies the color's own alpha instead of replacing it, and 1 keeps the color as
      // given. Example: a color with alpha 0.8 drawn at alpha 0.5 is set with alpha 0.4.
      if (alpha != 1.0F) {
         color = Color2.copy(color, Color2.getAlpha(color) * alpha, 14);
      }

      if (!Color2.colorEquals(androidx.compose.ui.graphics.a_2.c(paint.paint.getColor()), color)) {
         paint.setColor(color);
      }

      // A shader left by an earlier brush draw on this shared paint is removed, since this draw
      // uses a plain color.
      if (paint.shader != null) {
         paint.setShader(null);
      }

      if (!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }

      if (!PaintUtils.blendModeEquals(paint.blendMode, blendMode)) {
         paint.setBlendMode(blendMode);
      }

      // Filter quality is read back through the bitmap-filter flag, as 1 when the flag is set and
      // 0 when it is not.
      if (!PaintUtils.filterQualityEquals(paint.paint.isFilterBitmap() ? 1 : 0, 1)) {
         paint.setFilterQuality(1);
      }

      return paint;
   }

   @Override
   public final void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      Canvas canvas = this.drawParams.canvas;
      PaintHolder paint = this.configurePaint(brush, style, alpha, colorFilter, blendMode, 1);
      canvas.drawRoundRect(
         OffsetConverter.getX(topLeft),
         OffsetConverter.getY(topLeft),
         OffsetConverter.getX(topLeft) + SizeConverter.getWidth(size),
         OffsetConverter.getY(topLeft) + SizeConverter.getHeight(size),
         RadiusConverter.getX(cornerRadius),
         RadiusConverter.getY(cornerRadius),
         paint
      );
   }

   @Override
   public final void drawPath(Path path, Brush brush, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      this.drawParams.canvas.drawPath(path, this.configurePaint(brush, style, alpha, colorFilter, blendMode, 1));
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode) {
      Canvas canvas = this.drawParams.canvas;
      PaintHolder paint = this.strokePaint;
      // Same lazy setup as resolvePaint's stroke branch, so a line drawn first still shares its
      // paint with later Stroke draws.
      if (paint == null) {
         paint = androidx.compose.ui.graphics.a_2.g();
         paint.setStyle(1);
         this.strokePaint = paint;
      }

      if (alpha != 1.0F) {
         color = Color2.copy(color, Color2.getAlpha(color) * alpha, 14);
      }

      if (!Color2.colorEquals(androidx.compose.ui.graphics.a_2.c(paint.paint.getColor()), color)) {
         paint.setColor(color);
      }

      if (paint.shader != null) {
         paint.setShader(null);
      }

      if (!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }

      if (!PaintUtils.blendModeEquals(paint.blendMode, blendMode)) {
         paint.setBlendMode(blendMode);
      }

      Paint androidPaint = paint.paint;
      if (androidPaint.getStrokeWidth() != strokeWidth) {
         paint.setStrokeWidth(strokeWidth);
      }

      // Miter and join are reset because the shared paint may still hold another draw's stroke
      // settings.
      if (androidPaint.getStrokeMiter() != 4.0F) {
         paint.paint.setStrokeMiter(4.0F);
      }

      if (!PaintUtils.strokeCapEquals(paint.getStrokeCap(), cap)) {
         paint.setStrokeCap(cap);
      }

      if (!PaintUtils.strokeJoinEquals(paint.getStrokeJoin(), 0)) {
         paint.setStrokeJoin(0);
      }

      if (!Intrinsics.areEqual(paint.pathEffect, pathEffect)) {
         paint.setPathEffect(pathEffect);
      }

      if (!PaintUtils.filterQualityEquals(androidPaint.isFilterBitmap() ? 1 : 0, 1)) {
         paint.setFilterQuality(1);
      }

      canvas.drawLine(start, end, paint);
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      Canvas canvas = this.drawParams.canvas;
      PaintHolder paint = obtainFillPaint(this, color, style, alpha, colorFilter, blendMode);
      canvas.drawArc(
         OffsetConverter.getX(topLeft),
         OffsetConverter.getY(topLeft),
         OffsetConverter.getX(topLeft) + SizeConverter.getWidth(size),
         OffsetConverter.getY(topLeft) + SizeConverter.getHeight(size),
         startAngle,
         sweepAngle,
         paint
      );
   }

   @Override
   public final void drawPath(Path path, long color, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      this.drawParams.canvas.drawPath(path, obtainFillPaint(this, color, style, alpha, colorFilter, blendMode));
   }

   /**
    * Prepares the paint for brush and image draws. With a brush, the brush applies itself to the
    * paint using alpha and the current size. Without one, the shader is cleared, the color is
    * reset to Color2.DEFAULT_COLOR and alpha is set directly. The filter, the blend mode and the
    * given filter quality are then applied, each only when it differs.
    */
   public final PaintHolder configurePaint(Brush brush, RenderConfig style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
      PaintHolder paint = this.resolvePaint(style);
      if (brush != null) {
         brush.applyTo(alpha, this.getSize(), paint);
      } else {
         if (paint.shader != null) {
            paint.setShader(null);
         }

         long currentColor = androidx.compose.ui.graphics.a_2.c(paint.paint.getColor());
         long defaultColor = Color2.DEFAULT_COLOR;
         if (!Color2.colorEquals(currentColor, defaultColor)) {
            paint.setColor(defaultColor);
         }

         // The stored alpha runs from 0 to 255, so it is scaled to 0..1 before the comparison.
         // Example: a stored 255 reads as 1.0, a requested 0.5 differs, and setAlpha runs.
         if (paint.paint.getAlpha() / 255.0F != alpha) {
            paint.setAlpha(alpha);
         }
      }

      if (!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }

      if (!PaintUtils.blendModeEquals(paint.blendMode, blendMode)) {
         paint.setBlendMode(blendMode);
      }

      if (!PaintUtils.filterQualityEquals(paint.paint.isFilterBitmap() ? 1 : 0, filterQuality)) {
         paint.setFilterQuality(filterQuality);
      }

      return paint;
   }

   // Returns the cached fill or stroke paint, updated to the stroke settings when a stroke style is given.
   public final PaintHolder resolvePaint(RenderConfig style) {
      PaintHolder paint;
      // Only DrawStyle.DEFAULT and Stroke are accepted; any other RenderConfig throws, so a new
      // style type needs its own branch here.
      if (Intrinsics.areEqual(style, DrawStyle.DEFAULT)) {
         paint = this.fillPaint;
         if (paint == null) {
            paint = androidx.compose.ui.graphics.a_2.g();
            paint.setStyle(0);
            this.fillPaint = paint;
         }
      } else {
         if (!(style instanceof Stroke)) {
            throw new a0_2(15);
         }

         paint = this.strokePaint;
         if (paint == null) {
            paint = androidx.compose.ui.graphics.a_2.g();
            paint.setStyle(1);
            this.strokePaint = paint;
         }

         // Each Stroke field is copied only when it differs. Afterwards the shared paint carries
         // the last Stroke's width, cap, miter, join and path effect until another draw changes
         // them.
         Paint androidPaint = paint.paint;
         float strokeWidth = androidPaint.getStrokeWidth();
         Stroke stroke = (Stroke) style;
         float width = stroke.width;
         if (strokeWidth != width) {
            paint.setStrokeWidth(width);
         }

         int currentCap = paint.getStrokeCap();
         int cap = stroke.cap;
         if (!PaintUtils.strokeCapEquals(currentCap, cap)) {
            paint.setStrokeCap(cap);
         }

         float strokeMiter = androidPaint.getStrokeMiter();
         float miter = stroke.miter;
         if (strokeMiter != miter) {
            paint.paint.setStrokeMiter(miter);
         }

         int currentJoin = paint.getStrokeJoin();
         int join = stroke.join;
         if (!PaintUtils.strokeJoinEquals(currentJoin, join)) {
            paint.setStrokeJoin(join);
         }

         PathEffect currentPathEffect = paint.pathEffect;
         PathEffect pathEffect = stroke.pathEffect;
         if (!Intrinsics.areEqual(currentPathEffect, pathEffect)) {
            paint.setPathEffect(pathEffect);
         }
      }

      return paint;
   }

   @Override
   public final float getDensity() {
      return this.drawParams.density.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.drawParams.density.getFontScale();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.drawParams.layoutDirection;
   }

   @Override
   public final void drawCircle(long color, float radius, long center, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      this.drawParams.canvas.drawCircle(radius, center, obtainFillPaint(this, color, style, alpha, colorFilter, blendMode));
   }

   @Override
   public final void drawRect(long color, long topLeft, long size, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      this.drawParams.canvas.drawRect(
         OffsetConverter.getX(topLeft),
         OffsetConverter.getY(topLeft),
         OffsetConverter.getX(topLeft) + SizeConverter.getWidth(size),
         OffsetConverter.getY(topLeft) + SizeConverter.getHeight(size),
         obtainFillPaint(this, color, style, alpha, colorFilter, blendMode)
      );
   }

   @Override
   public final DrawContext getDrawContext() {
      return this.drawContext;
   }

   @Override
   public final void drawRect(Brush brush, long topLeft, long size, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      this.drawParams.canvas.drawRect(
         OffsetConverter.getX(topLeft),
         OffsetConverter.getY(topLeft),
         OffsetConverter.getX(topLeft) + SizeConverter.getWidth(size),
         OffsetConverter.getY(topLeft) + SizeConverter.getHeight(size),
         this.configurePaint(brush, style, alpha, colorFilter, blendMode, 1)
      );
   }

   @Override
   public final void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode, int filterQuality) {
      this.drawParams.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, this.configurePaint(null, style, alpha, colorFilter, blendMode, filterQuality));
   }

   @Override
   public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, RenderConfig style, float alpha, ColorFilter colorFilter, int blendMode) {
      Canvas canvas = this.drawParams.canvas;
      PaintHolder paint = obtainFillPaint(this, color, style, alpha, colorFilter, blendMode);
      canvas.drawRoundRect(
         OffsetConverter.getX(topLeft),
         OffsetConverter.getY(topLeft),
         OffsetConverter.getX(topLeft) + SizeConverter.getWidth(size),
         OffsetConverter.getY(topLeft) + SizeConverter.getHeight(size),
         RadiusConverter.getX(cornerRadius),
         RadiusConverter.getY(cornerRadius),
         paint
      );
   }

   @Override
   public final void drawImage(ImageBitmap image, long topLeft, float alpha, RenderConfig style, ColorFilter colorFilter, int blendMode) {
      this.drawParams.canvas.drawImage(image, topLeft, this.configurePaint(null, style, alpha, colorFilter, blendMode, 1));
   }

   @Override
   public final void drawLine(Brush brush, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode) {
      Canvas canvas = this.drawParams.canvas;
      PaintHolder paint = this.strokePaint;
      if (paint == null) {
         paint = androidx.compose.ui.graphics.a_2.g();
         paint.setStyle(1);
         this.strokePaint = paint;
      }

      if (brush != null) {
         brush.applyTo(alpha, this.getSize(), paint);
      } else if (paint.paint.getAlpha() / 255.0F != alpha) {
         paint.setAlpha(alpha);
      }

      if (!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }

      if (!PaintUtils.blendModeEquals(paint.blendMode, blendMode)) {
         paint.setBlendMode(blendMode);
      }

      Paint androidPaint = paint.paint;
      if (androidPaint.getStrokeWidth() != strokeWidth) {
         paint.setStrokeWidth(strokeWidth);
      }

      if (androidPaint.getStrokeMiter() != 4.0F) {
         paint.paint.setStrokeMiter(4.0F);
      }

      if (!PaintUtils.strokeCapEquals(paint.getStrokeCap(), cap)) {
         paint.setStrokeCap(cap);
      }

      if (!PaintUtils.strokeJoinEquals(paint.getStrokeJoin(), 0)) {
         paint.setStrokeJoin(0);
      }

      if (!Intrinsics.areEqual(paint.pathEffect, pathEffect)) {
         paint.setPathEffect(pathEffect);
      }

      if (!PaintUtils.filterQualityEquals(androidPaint.isFilterBitmap() ? 1 : 0, 1)) {
         paint.setFilterQuality(1);
      }

      canvas.drawLine(start, end, paint);
   }
}
