package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.la_2$h;

/**
 * Mode-based DialogInterface.OnClickListener dispatch for la_2$h.
 *
 * mode 0 -> la_2$h.a(result, dialog, which)
 * mode 1 -> la_2$h.b(result, dialog, which)
 * default -> la_2$h.c(result, dialog, which)
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: la_2$h.a(this.result, dialog, which); break;
            case 1: la_2$h.b(this.result, dialog, which); break;
            default: la_2$h.c(this.result, dialog, which); break;
        }
    }
}
