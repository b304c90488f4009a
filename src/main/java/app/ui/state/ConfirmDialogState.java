package app.ui.state;

/**
 * A confirm dialog on screen; action is what runs when the user confirms it.
 */
public final class ConfirmDialogState {
    public final Object action;

    public ConfirmDialogState(Object action) {
        this.action = action;
    }
}
