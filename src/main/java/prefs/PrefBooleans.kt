package prefs

import android.content.Context
import app.lifecycle.IxveLioPrefs

/** The app preference's boolean under key, or defaultValue when it was never set. */
fun getPrefBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
    IxveLioPrefs.getBooleanPref(context, key, defaultValue)

/** Stores the boolean under key in the app preferences. */
fun setPrefBoolean(context: Context, key: String, value: Boolean) {
    IxveLioPrefs.putBooleanPref(context, key, value)
}

/** Stores the boolean under key in the app preferences of this context. */
fun Context.putBooleanPref(key: String, value: Boolean) {
    IxveLioPrefs.putBooleanPref(this, key, value)
}
