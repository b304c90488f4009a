/*
 * Holds the application context and AppPreferences for blurring and bitmap storage. blurBitmap
 * blurs a bitmap in place with RenderScript and uses only the context. loadBitmap and saveBitmap
 * pass their work to BitmapLoader and BitmapSaver on the IO dispatcher. They return whatever
 * withContext returns, which may be the suspended marker.
 */
package app.remove.tasks;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import support.CoroutineBuilders;

public final class BlurProcessor {
    public final Context context;
    public final AppPreferences cache;

    public BlurProcessor(Application context, AppPreferences appPreferences) {
        this.context = context;
        this.cache = appPreferences;
    }

    public static final void blurBitmap(BlurProcessor blurRepository, Bitmap bitmap, float f) {
        // percentage mapped onto the 0..25 blur radius range
        float f2 = (f / 100) * 25;
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(blurRepository.context);
            // Usage flag 1 is USAGE_SCRIPT. The same bitmap is the input and, through copyTo, the
            // output, so the caller's bitmap is overwritten.
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(renderScript, input.getType());
            // U8_4 means four bytes per pixel, which fits ARGB_8888 bitmaps.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setRadius(f2);
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
    }

    public final Object loadBitmap(String str, Continuation continuation) {
        // The result is the loaded bitmap, or null when the read failed, or the suspended marker
        // while the IO work is pending.
        return CoroutineBuilders.withContext(continuation, Dispatchers.getIO(), new BitmapLoader(this, str, null));
    }

    public static Object saveBitmap(BlurProcessor blurRepository, Bitmap bitmap, Continuation continuation) {
        return CoroutineBuilders.withContext(continuation, Dispatchers.getIO(), new BitmapSaver(blurRepository, bitmap, "", null));
    }
}
