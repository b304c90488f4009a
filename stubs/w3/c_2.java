// Bridge: w3.c_2 stands for androidx.core.text.HtmlCompat; a(source, flags) is HtmlCompat.fromHtml.
package w3;

import android.text.Spanned;
import androidx.core.text.HtmlCompat;

public final class c_2 {
    private c_2() {
    }

    /** HtmlCompat.fromHtml(source, flags) */
    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
