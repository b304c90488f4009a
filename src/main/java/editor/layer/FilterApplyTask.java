/*
 * Coroutine body that re-renders a layer bitmap from a list of adjustment sliders and swaps the
 * result into a LayerImageView. It first clears the shared, lazily created filter processor. If
 * any slider is off its default, it runs the built filter group through that processor, combines
 * the filtered bitmap with the original through applyMask, and draws the result into a new ARGB
 * bitmap at the opacity slider's alpha. The result becomes the view's displayBitmap, and the
 * previous bitmap is then recycled. On an exception the view is left untouched.
 */
package editor.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui3.AppExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import filtermodel.FilterGroup;

import kotlin.jvm.functions.Function2;

import imagefilter.FilterProcessor;
import imagefilter.FilterStateQueue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentSlider;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerImageView;

import tasks.FilterUpdateTask;

import utils.BitmapMasks;

public final class FilterApplyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final List adjusts;
    public final LayerImageView view;
    /**
     * The bitmap the view showed before this run. It is recycled after a successful swap unless it
     * equals the view's sourceBitmap.
     */
    public final Bitmap oldBitmap;

    public FilterApplyTask(Bitmap bitmap, List list, LayerImageView layerImageView, Bitmap bitmap2, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.adjusts = list;
        this.view = layerImageView;
        this.oldBitmap = bitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterApplyTask(this.bitmap, this.adjusts, this.view, this.oldBitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it runs to the end here, its result is discarded and Unit is
        // returned.
        FilterApplyTask filterApplyTask = (FilterApplyTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filterApplyTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Lazy filterProcessor = LayerImageTools.filterProcessor;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        List adjusts = this.adjusts;
        Intrinsics.checkNotNullParameter(adjusts, "adjusts");
        ((FilterProcessor) filterProcessor.getValue()).deleteImage();
        List adjustList = AppExtensionsKt.toAdjustmentList(adjusts);
        // Only re-render when at least one adjustment differs from its default value
        boolean hasChanges = false;
        for (Object item : adjustList) {
            AdjustmentSlider slider = (AdjustmentSlider) item;
            Intrinsics.checkNotNullParameter(slider, "<this>");
            if (slider.value != slider.defaultValue) {
                hasChanges = true;
                break;
            }
        }
        // When every slider sits at its default, bitmap stays the caller's input and is displayed
        // as is, with no copy and no alpha applied.
        if (hasChanges) {
            AdjustmentSlider opacity = null;
            for (Object item : adjustList) {
                AdjustmentSlider slider = (AdjustmentSlider) item;
                Intrinsics.checkNotNullParameter(slider, "<this>");
                if (Intrinsics.areEqual(slider.id, "opacity")) {
                    opacity = slider;
                    break;
                }
            }
            // Opacity runs 0 to 100 and is scaled to a 0 to 255 alpha. For example, 50 gives
            // 50*255/100, which intValue turns into 127. With no slider whose id is opacity, the
            // alpha is 255, fully opaque.
            Number alpha = opacity != null ? (Number) Float.valueOf(opacity.value * 255 / 100) : Integer.valueOf(255);
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
            Canvas canvas = new Canvas(output);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG. The alpha set here takes effect when the result is
            // drawn into output.
            Paint paint = new Paint(1);
            paint.setAlpha(alpha.intValue());
            try {
                // buildFilterGroup may return null. In that case no filtering runs, and the input
                // is drawn into output with only the opacity alpha.
                FilterGroup filterGroup = AppExtensionsKt.buildFilterGroup(adjustList);
                boolean filtered = false;
                if (filterGroup != null) {
                    FilterProcessor processor = (FilterProcessor) filterProcessor.getValue();
                    // The group is stored on the processor and also queued on its renderer's draw
                    // queue, and a render is requested, all before the filtered bitmap is read
                    // back.
                    processor.filter = filterGroup;
                    FilterStateQueue renderer = processor.renderer;
                    renderer.runOnDraw(new FilterUpdateTask(5, renderer, filterGroup));
                    processor.requestRender();
                    Bitmap filteredBitmap = ((FilterProcessor) filterProcessor.getValue()).getBitmapWithFilterApplied(bitmap, false);
                    Intrinsics.checkNotNullExpressionValue(filteredBitmap, "getBitmapWithFilterApplied(...)");
                    bitmap = BitmapMasks.applyMask(filteredBitmap, bitmap, null);
                    filtered = true;
                }
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    if (filtered) {
                        // Only the bitmap returned by applyMask is recycled after drawing. When no
                        // filter ran, bitmap is still the caller's input and is left alone.
                        bitmap.recycle();
                    }
                    bitmap = output;
                }
            } catch (Exception e) {
                // The exception is logged and bitmap becomes null, so the view keeps its current
                // bitmap and oldBitmap is not recycled.
                AppLogger.INSTANCE.logException(e);
                bitmap = null;
            }
        }
        if (bitmap != null) {
            LayerImageView layerImageView = this.view;
            layerImageView.displayBitmap = bitmap;
            // requestLayout makes the view lay out again with the new displayBitmap.
            layerImageView.requestLayout();
            Bitmap sourceBitmap = layerImageView.sourceBitmap;
            Bitmap bitmap2 = this.oldBitmap;
            if (!Intrinsics.areEqual(bitmap2, sourceBitmap)) {
                // The old bitmap is recycled only after it is no longer displayed, and never when
                // it equals the view's sourceBitmap.
                AppExtensionsKt.recycleBitmap(bitmap2);
            }
        }
        return Unit.INSTANCE;
    }
}
