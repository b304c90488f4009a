package app.ui.state;

/**
 * Asks the screen to run its view model's last request again; use the shared INSTANCE.
 */
public final class RetryEvent implements UiEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
