package app.state

/**
 * The one-off events of the remove-object screen, under the names the view model code uses; each
 * is the app.state event that ScreenStateCollector handles.
 */
object RemoveObjectUiEvent {
    val UndoDone: Event get() = app.state.UndoDone.instance
    val RedoDone: Event get() = app.state.RedoDone.instance
    val ResetDone: Event get() = app.state.ResetDone.instance
    val DetectedObject: Event get() = app.state.DetectedObject.instance

    /** Scanning ended with nothing to show: hides the loading indicator and marks the tool empty. */
    val Idle: Event get() = NoObjectDetected.instance

    fun Loading(isLoading: Boolean, messages: List<Int>): Event = app.state.Loading(isLoading, messages)
}
