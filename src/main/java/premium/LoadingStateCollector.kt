package premium


suspend fun PremiumViewModel.handleLoading(isLoading: Boolean) {
    // Every change in loading emits exactly one of the two events, so show and hide stay paired.
    if (isLoading) {
        event.emit(PremiumEvent.ShowLoading)
    } else {
        event.emit(PremiumEvent.HideLoading)
    }
}

/** Hands each loading flag to handleLoading; the collector ObservePremiumStateSuspend uses. */
class LoadingStateCollector(private val viewModel: PremiumViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) = viewModel.handleLoading(isLoading)
}
