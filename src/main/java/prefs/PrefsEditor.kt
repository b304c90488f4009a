/*
 * Static wrappers, callable from Java, that forward each call to IxveLioPrefs.
 */
package prefs

import android.content.Context
import app.lifecycle.IxveLioPrefs

/** Setter forms of the IxveLioPrefs calls. */
object PrefsEditor {
    @JvmStatic
    fun setBooleanPref(context: Context, key: String, value: Boolean) = IxveLioPrefs.putBooleanPref(context, key, value)

    /**
     * The value comes first here, as in IxveLioPrefs.putLongPref, unlike setBooleanPref.
     */
    @JvmStatic
    fun setLongPref(value: Long, context: Context, key: String) = IxveLioPrefs.putLongPref(value, context, key)
}
