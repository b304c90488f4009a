package premium

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun PremiumPlanSheet.collectPlanUpdates() {
    // Null updates are skipped; a new update cancels the handling of the previous one.
    viewModel.updates.filterNotNull().collectLatest(SheetFlowCollector(2, null))
}
