@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.banner.Banner
import app.imaging.BitmapUtils
import app.picker.state.PickerScreenKt.SettingsPermissionPrompt
import app.picker.state.PickerScreenKt.UpdatePermissionPrompt
import app.serialization.ActionsHelper
import app.ui.util.BackNavButton
import app.ui.util.GetStartedButton
import app.ui.util.LastOnboardingPage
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
     * This constructor fixes kind to 0, which selects ActionsHelper.showActions.
     */
    constructor(modifier: Modifier, content: () -> Unit, changed: Int, flags: Int) : this(content, modifier, changed, flags, 0)

    fun render(composer: Composer, scopeChanged: Int) {
        when (kind) {
            // "changed or 1" sets the lowest changed bit, forcing the re-invoked call to
            // recompose. updateChangedFlags remaps the stored bits for this restart.
            0 -> ActionsHelper.showActions(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            1 -> ActionsHelper.showDetails(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            2 -> GetStartedButton(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            3 -> BitmapUtils.renderBitmap(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            4 -> LastOnboardingPage(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            5 -> BackNavButton(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            6 -> Banner.show(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            7 -> SettingsPermissionPrompt(updateChangedFlags(changed or 1), flags, composer, modifier, content)
            else -> UpdatePermissionPrompt(updateChangedFlags(changed or 1), flags, composer, modifier, content)
        }
    }

    /**
     * This lets the wrapper be passed where Compose expects a (Composer, Int) restart lambda.
     */
    override fun invoke(receiver: Composer, receiver0: Int) {
        render(receiver, receiver0)
    }
}
