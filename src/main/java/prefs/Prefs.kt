package prefs

/** The app's stored preferences; the same store as app.lifecycle.IxveLioPrefs. */
typealias Prefs = app.lifecycle.IxveLioPrefs
