package app.passport.ui

/**
 * The save option the passport maker's save dialog reports under "save_option" (by ordinal, in
 * PassportTier order): the free save after a rewarded ad, or the upgrade to premium.
 */
enum class SaveOption { REWARD_ADS, UPGRADE_TO_PREMIUM }
