/*
 * Stateless singleton UiEvent with identity equality.
 */
package app.ui.state;

public final class IdleState implements UiEvent {
    public static final IdleState INSTANCE = new IdleState();
}
