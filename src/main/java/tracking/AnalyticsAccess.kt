package tracking

/** The app's event log. */
fun analytics(): Analytics = Analytics.instance()
