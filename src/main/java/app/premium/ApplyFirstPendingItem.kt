package app.premium

private suspend fun SubscriptionViewModel.applyFirstPendingItem(pendingPurchases: List<Pair<String, Boolean>>) {
    // first() throws NoSuchElementException on an empty list; items after the first are ignored.
    val summary = pendingPurchases.first()
    onPremiumStatusChanged(summary)
}
