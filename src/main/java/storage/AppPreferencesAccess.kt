package storage

import android.content.Context
import android.content.SharedPreferences

/** The app's plain stored values (the "snap_edit" shared preferences, as IxveLioPrefs keeps them). */
fun Context.appPreferences(): SharedPreferences = getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
