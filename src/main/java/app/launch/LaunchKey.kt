package app.launch

/** The key a screen's launch is recorded under, e.g. "PICKER_LAUNCH". */
data class LaunchKey(val key: String)
