package app.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

/**
 * The centred message popup as the enhance screen fills it in: primaryButton, secondaryButton,
 * messageGravity and image are handed to ActionDialog's primaryAction, secondaryAction, gravity and
 * iconRes when the dialog is created; title, message and onDismiss are ActionDialog's own.
 */
public final class PopupDialog extends ActionDialog {
    public DialogAction primaryButton;
    public DialogAction secondaryButton;
    public int messageGravity = Gravity.CENTER;
    public Integer image;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.primaryAction = this.primaryButton;
        this.secondaryAction = this.secondaryButton;
        this.gravity = this.messageGravity;
        this.iconRes = this.image;
        return super.onCreateDialog(savedInstanceState);
    }
}
