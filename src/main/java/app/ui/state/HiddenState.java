/*
 * Stateless singleton UiState; equality is by identity.
 */
package app.ui.state;

public final class HiddenState implements UiState {
    public static final HiddenState INSTANCE = new HiddenState();
}
