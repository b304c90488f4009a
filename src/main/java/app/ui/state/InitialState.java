/*
 * Singleton UiEvent with no fields, compared by identity.
 */
package app.ui.state;

public final class InitialState implements UiEvent {
    public static final InitialState INSTANCE = new InitialState();
}
