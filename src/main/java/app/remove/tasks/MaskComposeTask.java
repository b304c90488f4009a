/*
 * Runs as a Kotlin coroutine body that builds an edited image, saves it as a JPEG and returns its
 * file Uri, or null on any failure. It sizes a canvas from the source image's aspect ratio and
 * draws the base bitmap on it. The base is cut down to the union of the mask layers loaded from
 * paths, and the cut-away area is filled with the source image. The optional overlay goes on top,
 * and ImageFileHelper writes the result.
 */
package app.remove.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import loader.BitmapLoader;
import logging.AppLogger;
import app.remove.state.MaskQuality;

import java.io.File;
import java.util.List;

public final class MaskComposeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRepository host;
    public final Bitmap baseBitmap;
    public final List<String> paths;
    public final MaskQuality quality;
    public final Bitmap overlay;

    public MaskComposeTask(ImageRepository host, Bitmap baseBitmap, List paths, MaskQuality quality, Bitmap overlay, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.baseBitmap = baseBitmap;
        this.paths = paths;
        this.quality = quality;
        this.overlay = overlay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a new instance carrying the same captured arguments.
        return new MaskComposeTask(this.host, this.baseBitmap, this.paths, this.quality, this.overlay, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MaskComposeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        List<String> paths = this.paths;
        ImageRepository host = this.host;
        host.getClass();
        // Only HIGH quality caps the longer side at maxDimension; any other quality uses
        // Integer.MAX_VALUE, so Math.min below keeps the source size.
        int mqVal = (this.quality == MaskQuality.HIGH)
                ? this.quality.maxDimension
                : Integer.MAX_VALUE;
        ImageFileHelper helper = host.helper;
        helper.getClass();

        // Read only the size of the source image
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(ImageFileHelper.getSourcePath(), options);
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        float maskRatio = (float) sourceWidth / sourceHeight;


        int canvasWidth, canvasHeight;
        // The longer side is capped and the other follows the ratio: a 4000x3000 source with cap
        // 2048 gives 2048x1536, and 3000x4000 gives 1536x2048; square images take the else branch.
        if (maskRatio > 1.0f) {
            canvasWidth = Math.min(sourceWidth, mqVal);
            canvasHeight = (int) ((float) canvasWidth / maskRatio);
        } else {
            canvasHeight = Math.min(sourceHeight, mqVal);
            canvasWidth = (int) ((float) canvasHeight * maskRatio);
        }
        Bitmap mask = ImageFileHelper.scaleToMax(ImageFileHelper.readImage(ImageFileHelper.getSourcePath()), mqVal);
        if (mask == null) {
            return null;
        }
        Bitmap baseBitmap = this.baseBitmap;
        if (baseBitmap == null) {
            return null;
        }

        // Copies into a mutable ARGB_8888 bitmap, leaving the caller's bitmap as it was.
        Bitmap baseCopy = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (baseCopy == null) {
            return null;
        }

        Bitmap baseA = Bitmap.createScaledBitmap(baseCopy, canvasWidth, canvasHeight, true);
        if (baseA == null) {
            return null;
        }
        Bitmap maskCanvas = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(maskCanvas, "createBitmap(...)");
        Canvas canvas = new Canvas(maskCanvas);
        Paint baseBitmapPaint = new Paint();

        // Keep the base only where the mask layers are drawn
        canvas.drawBitmap(baseA, 0.0f, 0.0f, baseBitmapPaint);
        // The mode is set only after the base is drawn. With DST_IN active, the next draw keeps
        // base pixels only where the layers have alpha. Drawing the base itself that way onto the
        // empty canvas would leave nothing.
        baseBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        Bitmap compositeCanvas;
        try {
            compositeCanvas = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            Canvas layerCanvas = new Canvas(compositeCanvas);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of the scaled layers.
            Paint maskLayerBitmapPaint = new Paint(1);

            for (String path : (List<String>) paths) {
                Bitmap scaled = Bitmap.createScaledBitmap(BitmapLoader.load(host.context, path),
                        canvasWidth, canvasHeight, true);
                layerCanvas.drawBitmap(scaled, 0.0f, 0.0f, maskLayerBitmapPaint);
            }
        } catch (Exception t) {
            AppLogger.instance.error(t);
            return null;
        }
        if (compositeCanvas != null) {
            canvas.drawBitmap(compositeCanvas, 0.0f, 0.0f, baseBitmapPaint);
        }
        // Put the source image behind the masked base
        baseBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        // DST_OVER draws the source only where the canvas is still transparent or translucent, so
        // the cut-away regions show the source image.
        canvas.drawBitmap(mask, 0.0f, 0.0f, baseBitmapPaint);
        Bitmap overlay = this.overlay;
        if (overlay != null) {
            Bitmap bitmap;
            try {
                // The overlay is stretched to the source image's width and height; if scaling
                // throws, the error is logged and the overlay is skipped.
                bitmap = Bitmap.createScaledBitmap(overlay, mask.getWidth(), mask.getHeight(), true);
            } catch (Exception e) {
                AppLogger.instance.error(e);
                bitmap = null;
            }
            if (bitmap != null) {
                baseBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, baseBitmapPaint);
            }
        }

        try {
            String saved = ImageFileHelper.saveBitmap(helper, maskCanvas, Bitmap.CompressFormat.JPEG, 2);
            if (saved == null) {
                return null;
            }
            return Uri.fromFile(new File(saved));
        } catch (Exception e) {
            AppLogger.instance.error(e);
            return null;
        }
    }
}
