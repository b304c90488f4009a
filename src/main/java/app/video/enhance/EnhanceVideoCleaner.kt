package app.video.enhance

import android.content.Context
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager

/**
 * View model of the video trim screen that comes before the enhancer; it carries only the shared
 * subscription and busy state.
 */
class EnhanceVideoCleaner(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService)
