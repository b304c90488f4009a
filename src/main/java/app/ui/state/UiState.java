/*
 * Marker interface implemented by the UI state types; it declares no members.
 */
package app.ui.state;

public interface UiState {
}
