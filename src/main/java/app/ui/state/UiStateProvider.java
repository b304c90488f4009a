package app.ui.state;

/**
 * Marker for holders of the app's shared UI helpers; it declares no members.
 */
public interface UiStateProvider {
}
