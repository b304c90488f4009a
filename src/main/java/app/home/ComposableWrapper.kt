@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.BitmapUtils

/**
 * Restart lambda of the onboarding sheet (kinds 0 and 1, its two restart points): replays BitmapUtils.OnboardingContent with the
 * same arguments, forcing bit 0 of the captured changed flags.
 */
class ComposableWrapper(
    private val content: OnboardingUiState,
    private val onSelect: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BitmapUtils.OnboardingContent(content, onSelect, onDismiss, modifier, composer, updateChangedFlags(this.changed or 1), flags)
    }
}
