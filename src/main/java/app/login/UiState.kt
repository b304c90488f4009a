package app.login

/** State of the sign-in screen: a sign-in running, the last one failed, or signed in. */
data class UiState(
    val isLoading: Boolean = false,
    val isLoginFailed: Boolean = false,
    val isLoggedIn: Boolean = false,
) {
    /** The last sign-in failed; the screen shows its error. */
    val isError: Boolean
        get() = isLoginFailed
}
