/*
 * A labelled callback; DialogActionClick passes it the owning dialog's Dialog.
 */
package app.popup;

import android.app.Dialog;

public interface DialogAction {
    String getLabel();

    void onAction(Dialog dialog);
}
