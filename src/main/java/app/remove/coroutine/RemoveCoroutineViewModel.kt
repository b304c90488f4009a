package app.remove.coroutine

import android.content.Context
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.BlurProcessor

/** View model of a removal screen: the subscription state plus the blur processor it works with. */
class RemoveCoroutineViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    bitmapLoader: Context,
    apiService: ApiService,
    val blurProcessor: BlurProcessor,
) : SubscriptionViewModel(appPreferences, billingManager, bitmapLoader, apiService)
