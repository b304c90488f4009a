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
}
