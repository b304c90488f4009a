/*
 * Stores a composable's arguments so it can be called again later as a (Composer, Int) function.
 * The kind field picks which screen to render. Compose runtime internals such as
 * updateChangedFlags are reached through the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.picker.state.PickerScreenKt.SettingsPermissionPrompt
import app.picker.state.PickerScreenKt.UpdatePermissionPrompt
import app.onboarding.OnboardingFinishPage as LastOnboardingPage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes the composable selected by [kind] with the stored arguments.
class ComposableWrapper(
    val content: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * This constructor sets kind to 0, which falls into the else branch and renders
     * UpdatePermissionPrompt.
     */
    constructor(modifier: Modifier, content: () -> Unit, changed: Int, flags: Int) : this(content, modifier, changed, flags, 0)

    fun render(composer: Composer, scopeChanged: Int) {
        when (kind) {
            // Setting bit 1 of changed before updateChangedFlags marks the call as a forced
            // recomposition. Only kinds 4 and 7 have their own targets.
            4 -> LastOnboardingPage(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            7 -> SettingsPermissionPrompt(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            else -> UpdatePermissionPrompt(updateChangedFlags(changed or 1), flags, composer, modifier, content)
        }
    }

    override fun invoke(receiver: Composer, receiver0: Int) {
        render(receiver, receiver0)
    }
}
