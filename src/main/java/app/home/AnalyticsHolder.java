package app.home;

/**
 * Holds one analytics reference for injection.
 */
public final class AnalyticsHolder {
    public final bj.a_2 analytics;


    public AnalyticsHolder(bj.a_2 analytics) {
        this.analytics = analytics;
    }
}
