/*
 * Stateless singleton ErrorAction; equality is by identity.
 */
package app.ui.state;

public final class DismissedState implements ErrorAction {
    public static final DismissedState INSTANCE = new DismissedState();
}
