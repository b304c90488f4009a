/*
 * Immutable holder for one KronosClock instance, passed in at construction.
 */
package app.home;

public final class AnalyticsHolder {
    public final com.lyft.kronos.KronosClock analytics;


    public AnalyticsHolder(com.lyft.kronos.KronosClock analytics) {
        this.analytics = analytics;
    }
}
