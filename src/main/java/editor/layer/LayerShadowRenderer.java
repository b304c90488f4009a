/*
 * Builds a drop-shadow bitmap for a layer. The source's alpha mask is blurred and filled with the
 * shadow color, which is given the shadow intensity as its alpha. The result is null when the
 * shadow is marked as none or there is no source.
 */
package editor.layer;

import android.graphics.Bitmap;

import colors.ColorHelper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.serialization.ActionsHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow;

public final class LayerShadowRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayerShadow shadow;
    public final Bitmap source;

    public LayerShadowRenderer(Bitmap bitmap, Continuation continuation, LayerShadow layerShadow) {
        super(2, continuation);
        this.shadow = layerShadow;
        this.source = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayerShadowRenderer(this.source, continuation, this.shadow);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's result directly, which is the shadow bitmap or null.
        return ((LayerShadowRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LayerShadow layerShadow = this.shadow;
        if (ActionsHelper.isNoShadow(layerShadow)) {
            return null;
        }
        Bitmap bitmap = this.source;
        if (bitmap == null) {
            return null;
        }
        int blur = layerShadow.getBlur();
        // withAlpha pairs the shadow color with its intensity on a 0 to 255 scale.
        int color = ColorHelper.withAlpha(layerShadow.getColor(), layerShadow.getIntensity255());
        Bitmap alphaMask = LayerImageTools.toAlphaMask(bitmap);
        Bitmap blurMask = LayerImageTools.blurMask(alphaMask, blur, color);
        // The intermediate mask is recycled once blurred, and the returned bitmap goes to the
        // caller.
        alphaMask.recycle();
        return blurMask;
    }
}
