package app.home;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import image.ImageFileManager;
import ixvelio.app.remove.screen.home.HomeComposeActivity;

/**
 * Copies an image into a local file and returns its file URI, or null on any failure.
 */
public final class ConvertImageToUriTask extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public final HomeComposeActivity activity;
    public final Uri uri;


    public ConvertImageToUriTask(HomeComposeActivity homeActivity, Uri imageUri, tl.f_2 continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.uri = imageUri;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        ConvertImageToUriTask convertImageToUriTask = new ConvertImageToUriTask(
            this.activity, this.uri, continuation);
        return convertImageToUriTask;
    }

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        ConvertImageToUriTask convertImageToUriTask = (ConvertImageToUriTask) create((to.e0_2) coroutine, (tl.f_2) continuation);
        return convertImageToUriTask.invokeSuspend(pl.c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeComposeActivity homeComposeActivity = this.activity;
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        try {
            ImageFileManager imageFileManager = (ImageFileManager) homeComposeActivity.imageFileManager.getValue();
            Uri imageUri = this.uri;
            imageFileManager.getClass();
            // Integer.MAX_VALUE sets no size cap, so large images load at full size and may run
            // out of memory.
            Bitmap bitmap = ImageFileManager.loadBitmap(imageUri, Integer.MAX_VALUE);
            if (bitmap == null) {
                // An unreadable image gives null and writes no file.
                return null;
            }
            String str = ImageFileManager.saveBitmap$default((ImageFileManager) homeComposeActivity.imageFileManager.getValue(), bitmap, null, 6);
            Uri result;
            if (str != null) {
                File file = new File(str);
                result = Uri.fromFile(file);
            } else {
                result = null;
            }
            // Recycled only after saving; no Exception path recycles the bitmap.
            bitmap.recycle();
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
