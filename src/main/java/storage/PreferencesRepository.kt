package storage

import app.remove.tasks.AppPreferences

/** The stored settings as the dependency table hands them out. */
class PreferencesRepository(@JvmField val preferences: AppPreferences)
