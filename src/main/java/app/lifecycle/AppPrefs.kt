package app.lifecycle

/** The app's preferences object under its shorter name. */
typealias AppPrefs = IxveLioPrefs
