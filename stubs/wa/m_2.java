// Bridge: wa.m_2 stands for com.bumptech.glide.util.Util; c hands on to getBitmapByteSize.
package wa;

import android.graphics.Bitmap;
import com.bumptech.glide.util.Util;

public final class m_2 {
    private m_2() {
    }

    /** Util.getBitmapByteSize(bitmap) */
    public static int c(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
