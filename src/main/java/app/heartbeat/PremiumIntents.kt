package app.heartbeat

import android.content.Context
import android.content.Intent
import premium.PlanType

/** Builds the intent that opens the premium plan screen. */
object PremiumIntents {
    @JvmStatic
    fun create(context: Context, source: String, screenMode: PlanType?, defaultsMask: Int): Intent =
        app.navigation.DialogCompanion.createIntent(context, source, screenMode, defaultsMask)
}
