package app.core

/** The app's preferences object under the name the settings code uses. */
typealias SettingsPrefs = app.lifecycle.IxveLioPrefs
