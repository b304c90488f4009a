/*
 * Sends each non-null close event to a kind 2 PremiumPlansCollector, handling only the latest one.
 */
package premium

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun PremiumPlanSheet.collectPlanUpdates() {
    viewModel.closeEvents.filterNotNull().collectLatest(PremiumPlansCollector(2, null) as suspend (Any) -> Unit)
}
