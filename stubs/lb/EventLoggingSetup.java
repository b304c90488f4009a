// Stand-in for the Facebook SDK (facebook-core, not served here): lb.EventLoggingSetup stands for the SDK's check that it is initialised before logging; the stand-in needs no setup.
package lb;

public final class EventLoggingSetup {
    private EventLoggingSetup() {
    }

    public static void ensureReady() {
    }
}
