package app.lifecycle

/** The premium status as the stored preferences tell it. */
object PremiumPrefs {
    @JvmStatic
    fun isPremium(): Boolean = IxveLioPrefs.isPremium()
}
