package app.remove.coroutine

import android.content.Context
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager

/** View model of a feature screen: the subscription state with nothing of its own. */
class FeatureViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService)
