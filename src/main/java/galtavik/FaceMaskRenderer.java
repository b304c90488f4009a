/*
 * Builds one ARGB bitmap, sized to what the preferences report for the view model's current image,
 * by filling it with the filter background colour and then drawing each face mask into its box.
 * The class runs as a coroutine body. create copies the mask list and view model into a fresh
 * instance tied to the given continuation. invoke builds that instance and runs invokeSuspend,
 * which never suspends and returns the bitmap or null.
 */
package galtavik;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import app.remove.tasks.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import imaging.BitmapLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.FaceMask;

public final class FaceMaskRenderer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Face masks to draw, in list order; where masks overlap, later ones are drawn over earlier
     * ones.
     */
    public final List masks;
    public final GaltaVikViewModel viewModel;

    public FaceMaskRenderer(List list, kotlin.coroutines.Continuation continuation, GaltaVikViewModel galtaVikViewModel) {
        super(2, continuation);
        this.masks = list;
        this.viewModel = galtaVikViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FaceMaskRenderer(this.masks, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FaceMaskRenderer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Draws all face masks onto one bitmap of the image's size; a mask without a box covers the whole image
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.masks;
        // An empty mask list yields null without reading the image size or allocating a bitmap.
        if (list.isEmpty()) {
            return null;
        }
        GaltaVikViewModel galtaVikViewModel = this.viewModel;
        AppPreferences appPreferences = galtaVikViewModel.appPreferences;
        Uri uri = (Uri) galtaVikViewModel.imageUri.a.getValue();
        // getClass() throws NullPointerException when appPreferences is null, before readImageSize
        // is called.
        appPreferences.getClass();
        kotlin.Pair size = appPreferences.readImageSize(uri);
        // With no stored size for the current URI there is nothing to size the canvas by, so the
        // result is null.
        if (size == null) {
            return null;
        }
        int intValue = ((Number) size.getFirst()).intValue();
        int intValue2 = ((Number) size.getSecond()).intValue();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(intValue, intValue2, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        canvas.drawColor(o3.h_2.getColor(galtaVikViewModel.context, R.color.filter_bg_color));
        Paint paint = new Paint();
        // SRC_ATOP keeps the canvas alpha from the background fill and blends each mask's colour
        // over it by the mask's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FaceMask faceMask = (FaceMask) it.next();
            String mask = faceMask.getMask();
            if (mask != null) {
                // A non-empty box must hold at least four numbers, read as left, top, right,
                // bottom. For example, [10, 20, 110, 220] scales the decoded mask into a 100 by
                // 200 area at (10, 20). A null mask string is skipped.
                canvas.drawBitmap(BitmapLoader.decodeBitmap(mask), (Rect) null, true ^ ((Collection) faceMask.getBox()).isEmpty() ? new RectF(((Number) faceMask.getBox().get(0)).floatValue(), ((Number) faceMask.getBox().get(1)).floatValue(), ((Number) faceMask.getBox().get(2)).floatValue(), ((Number) faceMask.getBox().get(3)).floatValue()) : new RectF(0.0f, 0.0f, intValue, intValue2), paint);
            }
        }
        return bitmapCreateBitmap;
    }
}
