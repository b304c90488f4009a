/*
 * Coroutine body that rebuilds the preview bitmap published in a RemoveBgViewModel's bitmapFlow.
 * If useRemovedBitmap is set and removedBitmap exists, it draws a new ARGB_8888 bitmap: first the
 * no-filter image, then the removed layer stretched over it at the model's alpha. Otherwise it
 * publishes noFilterBitmap itself. The body has no suspension points, so one invokeSuspend call
 * does all the work.
 */
package app.norvitra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilterCompositeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveBgViewModel owner;

    public FilterCompositeCoroutine(RemoveBgViewModel removeBgViewModel, Continuation continuation) {
        super(2, continuation);
        owner = removeBgViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FilterCompositeCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // invoke makes a fresh instance for the given scope, runs it at once and returns Unit
        // whatever the body returns.
        FilterCompositeCoroutine filterCompositeCoroutine = (FilterCompositeCoroutine) create((CoroutineScope) object, (Continuation) object1);
        Unit unit = Unit.INSTANCE;
        filterCompositeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        MutableStateFlow mutableStateFlow;
        Bitmap bitmap;
        Bitmap bitmap2;
        Object current;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        RemoveBgViewModel removeBgViewModel = owner;
        boolean useRemovedBitmap = removeBgViewModel.useRemovedBitmap;
        mutableStateFlow = removeBgViewModel.bitmapFlow;
        // The removed layer is used only when the flag is set and removedBitmap exists; with the
        // flag set but no layer yet, the plain image is published instead.
        if (useRemovedBitmap && (bitmap2 = removeBgViewModel.removedBitmap) != null) {
            bitmap = removeBgViewModel.noFilterBitmap;
            // noFilterBitmap must be set before any composite runs; a null here throws
            // UninitializedPropertyAccessException.
            if (bitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noFilterBitmap");
                throw null;
            }
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap1, "createBitmap(...)");
            // Flag 1 is ANTI_ALIAS_FLAG; the same paint draws the base at its default full opacity
            // before its alpha is lowered for the layer.
            Paint paint = new Paint(1);
            Canvas canvas = new Canvas(bitmap1);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // alpha is a percentage, Paint takes 0..255
            paint.setAlpha(removeBgViewModel.alpha * 0xff / 100);
            // A null source rect takes the whole removed bitmap and scales it to the base's size;
            // with alpha 40 the paint gets 40 * 255 / 100 = 102 in integer division, and with
            // alpha 100 it gets 255.
            canvas.drawBitmap(bitmap2, null, rect, paint);
            // The compare-and-set loop retries until the new bitmap is stored, even if another
            // writer changed the value in between.
            do {
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, bitmap1));
        } else {
            // noFilterBitmap is read again on each retry, so a retry publishes its current value.
            do {
                current = mutableStateFlow.getValue();
                bitmap = removeBgViewModel.noFilterBitmap;
                if (bitmap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noFilterBitmap");
                    throw null;
                }
            } while (!mutableStateFlow.compareAndSet(current, bitmap));
        }
        return Unit.INSTANCE;
    }
}
