/*
 * Publishes a possibly null purchase list to BillingManager.purchasesState, emitting an empty list
 * for null.
 */
package app.remove.tasks

internal class ListEmitter(
    private val store: BillingManager,
    private val items: List<com.android.billingclient.api.Purchase>?
) {

    internal suspend fun emitItems() {
        store.apply {
            purchasesState.emit(items.orEmpty())
        }
    }
}
