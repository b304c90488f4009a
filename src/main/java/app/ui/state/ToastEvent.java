package app.ui.state;

/**
 * Asks the screen to show message as a toast.
 */
public final class ToastEvent implements UiEvent {
    public final String message;

    public ToastEvent(String message) {
        this.message = message;
    }
}
