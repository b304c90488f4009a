/*
 * Dialog whose back-press handler is left empty, so the back key never dismisses it; it can only
 * be closed from code.
 */
package app.video.enhance;

import android.app.Dialog;
import android.content.Context;

public final class NoBackDialog extends Dialog {
    @Override
    public final void onBackPressed() {
    }

    public NoBackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
