package prefs

import app.lifecycle.IxveLioPrefs

/** What the user's plan allows, read from the stored premium status. */
object UserPrefs {
    /** Premium users save at full resolution. */
    @JvmStatic
    fun isUnlimitedResolution(): Boolean = IxveLioPrefs.isPremium()
}
