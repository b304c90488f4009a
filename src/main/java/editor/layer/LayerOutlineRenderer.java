/*
 * Builds an outline bitmap for a layer. An alpha mask of the source is grown outward one pixel per
 * pass, then blurred and tinted. At a configured interval of passes, the grown mask goes to
 * onCacheUpdate as an OutlineMask holding the pass number and step counter. A later run given that
 * mask starts after the saved pass rather than from scratch. The result is null when there is no
 * outline, no source, or an outline size of zero.
 */
package editor.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.layer.OutlineMask;

import app.remove.tasks.RemoteConfig;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import delegates.ArgumentDelegates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline;

public final class LayerOutlineRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayerOutline outline;
    public final Bitmap source;
    /**
     * Optional resume point. Its bitmap, index and step seed the starting mask, the last completed
     * pass and the step counter.
     */
    public final OutlineMask cache;
    public final Function1 onCacheUpdate;

    public LayerOutlineRenderer(Bitmap bitmap, Continuation continuation, Function1 booleanCallback, LayerOutline layerOutline, OutlineMask outlineMask) {
        super(2, continuation);
        this.outline = layerOutline;
        this.source = bitmap;
        this.cache = outlineMask;
        this.onCacheUpdate = booleanCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayerOutlineRenderer(this.source, continuation, this.onCacheUpdate, this.outline, this.cache);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's result directly, which is the outline bitmap or null.
        return ((LayerOutlineRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LayerOutline layerOutline = this.outline;
        if (ArgumentDelegates.isNoOutline(layerOutline)) {
            return null;
        }
        Bitmap bitmap3 = this.source;
        if (bitmap3 == null) {
            return null;
        }
        int outlineSize = layerOutline.getOutlineSize();
        if (outlineSize == 0) {
            return null;
        }
        OutlineMask outlineMask = this.cache;
        Bitmap bitmap = null;
        if (outlineMask != null) {
            Bitmap cachedBitmap = outlineMask.bitmap;
            if (cachedBitmap != null) {
                // The cached mask is copied so that recycling the starting mask at the end leaves
                // the cache's own bitmap intact.
                bitmap = cachedBitmap.copy(Bitmap.Config.ALPHA_8, true);
            }
        }
        if (bitmap == null) {
            bitmap = LayerImageTools.toAlphaMask(bitmap3);
        }
        // Without a cache, the loop starts at pass 1 and the step counter starts at 2.
        int imageBorderRadius = outlineMask != null ? outlineMask.index : 0;
        int imageBorderOffsetX = outlineMask != null ? outlineMask.step : 2;
        int i = outlineSize * 2;
        int width = bitmap3.getWidth() + i;
        // The canvas is the source grown by outlineSize on every side, and the mask is centered in
        // it. For example, a 100x80 source with outlineSize 10 gives 120x100, and a 100x80 mask
        // lands at (10, 10).
        int height = bitmap3.getHeight() + i;
        Bitmap createBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
        float width2 = (createBitmap2.getWidth() - bitmap.getWidth()) / 2.0f;
        float height2 = (createBitmap2.getHeight() - bitmap.getHeight()) / 2.0f;
        Canvas canvas = new Canvas(createBitmap2);
        Paint paint = new Paint(1);
        canvas.drawBitmap(bitmap, width2, height2, paint);
        // Grow the mask by one pixel per pass, adding diagonals on the scheduled passes
        for (int i2 = imageBorderRadius + 1; i2 < outlineSize + 1; i2++) {
            Bitmap.Config alpha_8 = Bitmap.Config.ALPHA_8;
            // Drawing from a snapshot makes each pass grow from the previous pass's shape, not
            // from pixels drawn earlier in the same pass.
            Bitmap copy = createBitmap2.copy(alpha_8, false);
            canvas.drawBitmap(copy, 0.0f, 1.0f, paint);
            canvas.drawBitmap(copy, 1.0f, 0.0f, paint);
            canvas.drawBitmap(copy, 0.0f, -1.0f, paint);
            canvas.drawBitmap(copy, -1.0f, 0.0f, paint);
            int i3;
            // On passes where cacheStepFor of the counter equals the pass number, the four
            // diagonal shifts are drawn as well. The counter then gains 2 over that pass instead
            // of 1.
            if (LayerImageTools.cacheStepFor(imageBorderOffsetX) == i2) {
                canvas.drawBitmap(copy, 1.0f, 1.0f, paint);
                canvas.drawBitmap(copy, 1.0f, -1.0f, paint);
                canvas.drawBitmap(copy, -1.0f, 1.0f, paint);
                canvas.drawBitmap(copy, -1.0f, -1.0f, paint);
                i3 = imageBorderOffsetX + 1;
            } else {
                i3 = imageBorderOffsetX;
            }
            copy.recycle();
            RemoteConfig remoteConfig = RemoteConfig.instance;
            // When the pass number is divisible by the configured interval, a copy of the canvas
            // goes to onCacheUpdate with the pass number and the counter value the next pass would
            // use, matching how index and step are read back above. For example, interval 5 with
            // outlineSize 12 reports passes 5 and 10.
            if (i2 % RemoteConfig.getEditorConfig().getFormattedOutlineCacheInterval() == 0) {
                Bitmap copy2 = createBitmap2.copy(alpha_8, false);
                Intrinsics.checkNotNull(copy2);
                this.onCacheUpdate.invoke(new OutlineMask(copy2, i2, i3 + 1));
            }
            imageBorderOffsetX = i3 + 1;
        }
        // Blur and color come from the outline. Both working masks are recycled, and only the
        // blurred result leaves this method.
        Bitmap createBitmap = LayerImageTools.blurMask(createBitmap2, layerOutline.getBlur(), layerOutline.getColor());
        bitmap.recycle();
        createBitmap2.recycle();
        return createBitmap;
    }
}
