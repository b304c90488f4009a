/*
 * Coroutine body that loads an image Uri into the fragment's crop view. The Uri arrives through
 * create as L$0, and invoke makes a fresh instance for each call. invokeSuspend hands the Uri to
 * the crop view's setImageUriAsync and does not wait for it.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ColorPickerBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CropUriLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    public final CropImageFragment fragment;

    public CropUriLoader(CropImageFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CropUriLoader loader = new CropUriLoader(this.fragment, continuation);
        loader.L$0 = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropUriLoader) create((Uri) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        android.net.Uri uri = (android.net.Uri) this.L$0;
        ColorPickerBinding binding = this.fragment.binding;
        // checkNotNull throws if the binding is null, so the Uri must arrive while the fragment's
        // view exists.
        Intrinsics.checkNotNull(binding);
        ((CropImageView) binding.cropImageView).setImageUriAsync(uri);
        return kotlin.Unit.INSTANCE;
    }
}
