/*
 * Declares the app's preferences DataStore on Context and converts dp to pixels.
 */
package prefs

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "snap-edit-prefs")

/**
 * Uses the system display metrics and truncates the result: 1.5 dp at density 2 gives 3 px, and
 * 0.4 dp gives 0.
 */
fun dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    ).toInt()
}
