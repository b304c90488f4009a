/*
 * Draws a color wheel: a full circle centered in the drawable, filled with a hue sweep and
 * overlaid with a radial fade. The bitmap given to the constructor is passed to BitmapDrawable,
 * but draw never paints it. Both gradients are rebuilt on each draw from the current bounds.
 */
package app.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class GradientCircleDrawable extends BitmapDrawable {
    public final Paint sweepPaint = new Paint(1);
    public final Paint radialPaint = new Paint(1);

    public GradientCircleDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = getBounds().width();
        int height = getBounds().height();
        float widthF = width;
        float heightF = height;
        float centerX = widthF * 0.5f;
        float centerY = 0.5f * heightF;
        // The radius is half the shorter side: for 200×100 bounds, center is (100, 50) and radius
        // is 50.
        float radius = (widthF <= heightF ? widthF : height) * 0.5f;
        // RadialGradient rejects a radius that is not positive, so empty bounds draw nothing.
        if (radius <= 0.0f) { return; }
        // The first and last colors are equal, so the sweep has no seam where the angle wraps from
        // 0.999 back to 0.
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, new int[]{-65536, -65281, -16776961, -16711681, -16711936, -256, -65536}, new float[]{0.0f, 0.166f, 0.333f, 0.499f, 0.666f, 0.833f, 0.999f});
        Paint paint = this.sweepPaint;
        paint.setShader(sweepGradient);
        // Fades from -1 at the center to 16777215, whose alpha byte is zero, at the rim.
        RadialGradient radialGradient = new RadialGradient(centerX, centerY, radius, -1, 16777215, Shader.TileMode.CLAMP);
        Paint paint2 = this.radialPaint;
        paint2.setShader(radialGradient);
        canvas.drawCircle(centerX, centerY, radius, paint);
        // Drawn after the sweep so the fade lies on top of the hues.
        canvas.drawCircle(centerX, centerY, radius, paint2);
    }
}
