/*
 * Invoking it runs one navigator action chosen by the kind fixed at construction, so a given
 * instance always does the same thing.
 */
package app.ui.nav

import analytics.Analytics
import android.os.Bundle
import navigation.EnhanceVideoProcessor
import navigation.navigateTo

// One action class shared by several call sites; kind picks the action.
class NavActionLambda(
    private val kind: Int,
    private val navigator: EnhanceVideoProcessor,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigator.navigateHome()
            1 -> {
                // Logs the back click with an empty Bundle before navigating back, so the event
                // carries no parameters.
                Analytics.instance().logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_CLICK_BACK", Bundle())
                navigator.navigateBack()
            }
            2 -> navigator.navigateTo("id_photo_picker")
            3 -> navigator.navigateTo("email_login")
            // Kinds 4 and 5, and any unlisted value, just navigate back.
            4 -> navigator.navigateBack()
            5 -> navigator.navigateBack()
            else -> navigator.navigateBack()
        }
    }
}
