package premium

suspend fun PremiumViewModel.handleLoading(isLoading: Boolean) {
    // Every change in loading emits exactly one of the two events, so show and hide stay paired.
    if (isLoading) {
        event.emit(PremiumEvent.ShowLoading)
    } else {
        event.emit(PremiumEvent.HideLoading)
    }
}
