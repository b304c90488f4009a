package ixvelio.app.remove.screen.removebg.editbackground;

import ei.ArgumentDelegates;

/**
 * Single shared instance; it adds no members of its own.
 */
public final class NoOpEditBackgroundState extends ArgumentDelegates {
    public static final NoOpEditBackgroundState INSTANCE = new NoOpEditBackgroundState();
}
