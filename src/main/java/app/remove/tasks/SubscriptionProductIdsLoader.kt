package app.remove.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The subscription plans' store details (PremiumPlanLoader's first query), as InAppProductsLoader does for in-app ones. */
class SubscriptionProductIdsLoader(
    private val state: BillingManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> com.android.billingclient.api.z_2 {
    override suspend fun invoke(scope: CoroutineScope) =
        state.queryDetailsByType(
            productType = "subs",
            productList = ArrayList(RemoteConfig.getHomeTemplates().orEmpty().filter { it.isSubscription }.map { it.productId ?: "" })
        )
}
