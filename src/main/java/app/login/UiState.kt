package app.login

/**
 * State of the sign-in screen (the e-mail screen's LoginState): a sign-in or a link's sending running, the
 * last one failed, signed in, or a sign-in link sent (the e-mail screen's button then resends it).
 */
data class UiState(
    val isLoading: Boolean = false,
    val isLoginFailed: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isResendEmail: Boolean = false,
) {
    /** The last sign-in failed; the screen shows its error. */
    val isError: Boolean
        get() = isLoginFailed
}
