package tracking

/** The app's event log under the name the tracking code uses. */
typealias Analytics = analytics.Analytics
