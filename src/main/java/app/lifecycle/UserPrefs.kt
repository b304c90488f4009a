package app.lifecycle

/** The user's premium status as the stored preferences tell it. */
object UserPrefs {
    @JvmStatic
    fun isPremium(): Boolean = IxveLioPrefs.isPremium()
}
