package app.remove.tasks

import ixvelio.app.remove.data.PremiumPlan

class InAppProductsLoader(private val state: BillingManager) {
    suspend operator fun invoke() =
        state.queryDetailsByType(
            productType = "inapp",
            productList = ArrayList(RemoteConfig.getHomeTemplates()
                .orEmpty()
                .filter { it.isInApp }
                .map { it.productId ?: "" })
        )
}
