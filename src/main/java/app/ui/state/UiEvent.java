package app.ui.state;

/**
 * A one-off event or loading state that a view model sends to its screen.
 */
public interface UiEvent {
}
