package app.melvovan.ui

import android.content.Context
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.BlurProcessor

/** The editor view model the dependency table falls back to: the subscription state plus the blur processor. */
class EditorViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
    @JvmField val blurProcessor: BlurProcessor,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService)
