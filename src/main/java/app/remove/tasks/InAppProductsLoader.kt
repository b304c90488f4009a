/*
 * Queries "inapp" product details for the home templates marked as in-app.
 */
package app.remove.tasks

import ixvelio.app.remove.data.PremiumPlan
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InAppProductsLoader(private val state: BillingManager) : suspend (CoroutineScope) -> com.android.billingclient.api.z_2 {
    /** The form PremiumPlanLoader starts with async; the continuation argument is unused. */
    constructor(state: BillingManager, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(state)

    /**
     * The scope is ignored, and the call goes to the no-argument form.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = invoke()

    /**
     * If the remote config has no templates, an empty list is sent. A template with no productId
     * adds an empty string to the list.
     */
    suspend operator fun invoke() =
        state.queryDetailsByType(
            productType = "inapp",
            productList = ArrayList(RemoteConfig.getHomeTemplates()
                .orEmpty()
                .filter { it.isInApp }
                .map { it.productId ?: "" })
        )
}
