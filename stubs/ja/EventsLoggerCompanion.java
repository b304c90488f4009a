// Stand-in for the Facebook SDK (facebook-core, not served here): ja.EventsLoggerCompanion stands for AppEventsLogger.Companion.
package ja;

public final class EventsLoggerCompanion {
}
