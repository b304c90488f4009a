package app.home

/**
 * Function reference that forwards the given string to [HomeNavigator.navigate].
 */
class ReferenceInvoker(
    private val onServiceClicked: HomeNavigator
) : (String) -> Unit {
    /**
     * Forwards the string unchanged; no checks or mapping happen here.
     */
    override fun invoke(value: String) {
        onServiceClicked.onServiceClicked(value)
    }
}
