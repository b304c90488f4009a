/*
 * Passes every view model event to a kind 1 PurchaseStatusCollector.
 */
package premium

import ixvelio.app.remove.screen.premium.PremiumPlanActivity

suspend fun PremiumPlanActivity.collectState() {
    viewModel.event.collect(PurchaseStatusCollector(this, 1))
}
