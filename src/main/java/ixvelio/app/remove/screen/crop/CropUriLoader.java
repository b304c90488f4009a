package ixvelio.app.remove.screen.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import app.remove.tasks.AppPreferences;

import java.io.File;

import pl.c0_2;

import to.e0_2;

/**
 * Saves the bitmap to a file and returns its Uri, or null when saving fails.
 */
public final class CropUriLoader extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public final Bitmap bitmap;
    public final CropViewModel viewModel;

    public CropUriLoader(CropViewModel cropViewModel, Bitmap bitmap, tl.f_2 continuation) {
        super(2, continuation);
        this.viewModel = cropViewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new CropUriLoader(this.viewModel, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropUriLoader) create((e0_2) obj, (tl.f_2) obj2)).invokeSuspend(c0_2.a);
    }

    /**
     * Runs in one step without suspending; any exception while saving is swallowed and yields
     * null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        Uri uri = null;
        try {
            String path = AppPreferences.z(this.viewModel.context, this.bitmap, null, 6);
            // A null path means nothing was saved, so the result stays null.
            if (path != null) {
                uri = Uri.fromFile(new File(path));
            }
        } catch (Exception unused) {
        }
        return uri;
    }
}
