package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.BitmapUtils

/**
 * Holds the sheet arguments for later rendering; changed, flags and kind are stored but not passed
 * to the sheet.
 */
class ComposableWrapper(
    private val content: OnboardingUiState,
    private val onSelect: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int
) {
    @Composable
    fun renderContent(changed: Int) {
        BitmapUtils.ServicePickerSheet(content, onSelect, onDismiss, modifier)
    }
}
