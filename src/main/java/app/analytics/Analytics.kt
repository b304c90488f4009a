package app.analytics

/** The app's event log under the name the home code uses. */
typealias Analytics = analytics.Analytics
