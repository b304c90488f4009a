// Bridge: a9.c_2 stands for coil.transform.Transformation; b() is its cacheKey and a(bitmap, size) its transform (run in place of the suspend call).
package a9;

import android.graphics.Bitmap;
import coil.size.Size;
import kotlin.coroutines.Continuation;

public interface c_2 extends coil.transform.Transformation {
    String b();

    Bitmap a(Bitmap input, Size size);

    @Override
    default String getCacheKey() {
        return b();
    }

    @Override
    default Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        return a(input, size);
    }
}
