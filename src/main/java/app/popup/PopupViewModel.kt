package app.popup

import android.content.Context
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The tier popup's view model (TierSelectDialog): the subscription state plus [uiState], the
 * discount percent its pro option shows ("-20%", hidden at 0, DiscountTextUpdater). The percent is
 * the largest saving among the store's plans that have a discount (BillingPlan.savingsPercent), as
 * the premium banners show their "up to" sale; 0 before the plans are loaded.
 */
class PopupViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService) {

    val uiState: Flow<Int> = billingManager.purchaseList.map { plans ->
        plans.orEmpty().filter { it.hasDiscount() }.maxOfOrNull { it.savingsPercent } ?: 0
    }
}
