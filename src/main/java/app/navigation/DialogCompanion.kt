package app.navigation

import android.content.Context
import android.content.Intent
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import premium.PlanType

/** Builds the intents that open the premium plan screen. */
object DialogCompanion {
    /**
     * source names the place the screen was opened from. Bit 4 of defaultsMask leaves screenMode
     * out, so the screen opens in its default mode.
     */
    @JvmStatic
    fun createIntent(context: Context, source: String, screenMode: PlanType? = null, defaultsMask: Int = 0): Intent {
        val intent = Intent(context, PremiumPlanActivity::class.java)
        intent.putExtra("source", source)
        val mode = if ((defaultsMask and 4) != 0) null else screenMode
        if (mode != null) {
            intent.putExtra("screen_mode", mode.ordinal)
        }
        return intent
    }
}
