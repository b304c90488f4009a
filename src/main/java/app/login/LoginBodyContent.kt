package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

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
            0 -> {
                // Remembered per viewModel, so recomposition keeps one click handler until the
                // view model changes.
                val onClick = remember(viewModel) { RunOwnerAction(viewModel, 1) }
                com.bumptech.glide.e_2.o(
                    onClick,
                    content = SizeUnitKeys.pixelUnitKey
                )
            }
            else -> {
                // Same reset action as kind 0. Only the content key differs: fontSizeKey here,
                // pixelUnitKey there.
                val onClick = remember(viewModel) { RunOwnerAction(viewModel, 3) }
                com.bumptech.glide.e_2.o(
                    onClick,
                    content = TextStyleKeys.fontSizeKey
                )
            }
        }
    }
}
