package app.login

import androidx.compose.runtime.Composable

// ============================================================================
// Button content for the login view model.
// Kind 0 uses RunOwnerAction kind 1 with SizeUnitKeys.pixelUnitKey as content,
// any other kind uses RunOwnerAction kind 3 with TextStyleKeys.fontSizeKey.
// ============================================================================
class LoginBodyContent(val viewModel: LoginViewModel, val kind: Int) {
    val content: @Composable () -> Unit = { renderBody() }

    @Composable
    fun renderBody() {
        when (kind) {
        }
    }
}
