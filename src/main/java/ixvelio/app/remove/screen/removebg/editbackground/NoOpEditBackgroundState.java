/*
 * A memberless ErrorAction, exposed as the single shared INSTANCE.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import app.ui.state.ErrorAction;

public final class NoOpEditBackgroundState implements ErrorAction {
    public static final NoOpEditBackgroundState INSTANCE = new NoOpEditBackgroundState();
}
