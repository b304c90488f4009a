package ixvelio.app.remove.screen.removebg.crop;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

import gk.Intrinsics;

import app.binding.ColorPickerBinding;

import ul.CoroutineSingletons;

/**
 * Suspend block that receives a Uri and loads it into the crop view.
 */
public final class CropUriLoader extends vl.SuspendLambda implements cm.Function2 {

    public Object L$0;
    public final CropImageFragment fragment;

    public CropUriLoader(CropImageFragment fragment, tl.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final tl.Continuation create(Object obj, tl.Continuation continuation) {
        CropUriLoader loader = new CropUriLoader(this.fragment, continuation);
        // The Uri passed to create is kept here and read when the block runs.
        loader.L$0 = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropUriLoader) create((Uri) obj, (tl.Continuation) obj2)).invokeSuspend(pl.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        android.net.Uri uri = (android.net.Uri) this.L$0;
        ColorPickerBinding binding = this.fragment.binding;
        // Fails when the view binding is gone, so this must run only while the fragment's view
        // exists.
        Intrinsics.checkNotNull(binding);
        ((CropImageView) binding.cropImageView).setImageUriAsync(uri);
        return pl.Unit.INSTANCE;
    }
}
