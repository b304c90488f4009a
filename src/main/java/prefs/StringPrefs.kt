package prefs

import android.content.Context
import app.lifecycle.IxveLioPrefs

/** The string stored under key in the app's preferences, or null. */
fun getStringPref(context: Context, key: String): String? = IxveLioPrefs.getStringPref(context, key)

/** Stores value under key in the app's preferences. */
fun putStringPref(context: Context, key: String, value: String?) = IxveLioPrefs.putStringPref(context, key, value)
