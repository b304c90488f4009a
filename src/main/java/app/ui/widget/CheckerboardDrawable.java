/*
 * Paints an endlessly tiled two-color checkerboard behind content. The constructor draws one 50×50
 * tile of four 25×25 squares into a bitmap and wraps it in a repeating shader. draw then fills the
 * whole canvas with that shader, and alpha and color filter changes go straight to the same paint.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class CheckerboardDrawable extends Drawable {
    public final Paint paint = new Paint(1);

    public CheckerboardDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // offset moves the rect relative to where it is now, so the squares land at (0,0),
        // (25,25), (0,25), (25,0): the two -1 squares sit on one diagonal, the two -3421237
        // squares on the other.
        Rect rect = new Rect(0, 0, 25, 25);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        rect.offset(0, 0);
        canvas.drawRect(rect, paint);
        rect.offset(25, 25);
        canvas.drawRect(rect, paint);
        paint.setColor(-3421237);
        rect.offset(-25, 0);
        canvas.drawRect(rect, paint);
        rect.offset(25, -25);
        canvas.drawRect(rect, paint);
        // REPEAT on both axes tiles the 50×50 pattern, so any canvas size is covered.
        this.paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // drawPaint fills the entire clip area, not just getBounds().
        canvas.drawPaint(this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
