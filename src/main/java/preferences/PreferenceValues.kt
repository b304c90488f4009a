package preferences

import android.content.SharedPreferences

/** A stored int, 0 while unset (e.g. a saved-image counter). */
fun SharedPreferences.getIntPref(key: String): Int = getInt(key, 0)
