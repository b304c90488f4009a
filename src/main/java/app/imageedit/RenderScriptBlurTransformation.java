/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic and exposes a string key built from
 * its radius. The constructor checks the radius and builds the key. a() copies the bitmap into an
 * allocation, blurs it into a second allocation of the same type, copies the result back over the
 * original and returns that same object.
 */
package app.imageedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlurTransformation implements a9.c_2 {
   public final Context context;
   public final float radius;
   /**
    * Fixed after construction: for radius 10 it is
    * "app.imageedit.RenderScriptBlurTransformation-10.0-1.0", so equal radii give equal keys.
    */
   public final String cacheKey;

   public RenderScriptBlurTransformation(Context context, float radius) {
      this.context = context;
      this.radius = radius;
      double value = (double)radius;
      boolean inRange;
      // Values outside 0 to 25 inclusive throw IllegalArgumentException before any key is built,
      // and so does NaN, because every comparison with it is false.
      if (0.0D <= value && value <= 25.0D) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         StringBuilder builder = new StringBuilder();
         builder = builder.append(this.getClass().getName()).append('-');
         this.cacheKey = builder.append(radius).append('-').append(1.0F).toString();
      } else {
         throw new IllegalArgumentException("radius must be in [0, 25].".toString());
      }
   }

   public final String b() {
      return this.cacheKey;
   }

   /**
    * The size argument is never read, and the caller's bitmap is overwritten and returned rather
    * than copied.
    */
   public final Bitmap a(Bitmap bitmap, coil.size.Size size) {
      RenderScript script = null;
      Allocation input = null;
      Allocation output = null;
      ScriptIntrinsicBlur blur = null;

      try {
         script = RenderScript.create(this.context);
         // Usage flag 1 is USAGE_SCRIPT, so the script can read this allocation; no mipmaps are
         // created.
         input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
         output = Allocation.createTyped(script, input.getType());
         blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
         blur.setRadius(this.radius);
         blur.setInput(input);
         blur.forEach(output);
         output.copyTo(bitmap);
      } finally {
         if (script != null) {
            script.destroy();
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

      return bitmap;
   }
}
