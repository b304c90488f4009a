package app.state;

/**
 * Eight distinct instances that are compared by identity, since equals is not overridden.
 */
public final class Mode implements ComposeScope {
    public static final Mode first = new Mode();
    public static final Mode second = new Mode();
    public static final Mode third = new Mode();
    public static final Mode fourth = new Mode();
    public static final Mode fifth = new Mode();
    public static final Mode sixth = new Mode();
    public static final Mode seventh = new Mode();
    public static final Mode eighth = new Mode();

    // The enhance screen's names for the modes above: the screen handles the first eight, and the
    // enhance coroutines send PROCESSING while a request or merge runs, READY and DONE when it is
    // over, and FIRST_RESULT before the first result.
    public static final Mode LOADING = first;
    public static final Mode LOADED = second;
    public static final Mode STARTED = third;
    public static final Mode STOPPED = fourth;
    public static final Mode PENDING = fifth;
    public static final Mode IDLE = sixth;
    public static final Mode NO_FACES = seventh;
    public static final Mode FACES_CLEARED = eighth;
    public static final Mode PROCESSING = STARTED;
    public static final Mode READY = STOPPED;
    public static final Mode DONE = STOPPED;
    public static final Mode FIRST_RESULT = LOADED;
}
