package app.passport.ui

/** The save tier chosen in the passport maker's save options: free (watermarked, lower dpi) or pro. */
enum class PassportTier { FREE, PRO }
