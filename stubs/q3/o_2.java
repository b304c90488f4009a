// Bridge: q3.o_2 stands for androidx.core.content.res.ResourcesCompat; a hands on to getFont.
package q3;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public final class o_2 {
    private o_2() {
    }

    /** ResourcesCompat.getFont(context, id) */
    public static Typeface a(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
