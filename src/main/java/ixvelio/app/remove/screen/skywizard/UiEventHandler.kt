/*
 * Dispatches a callback value by action code: 0 passes it as a Drawable to applySkyDrawable, and
 * any other code writes it as a Boolean into processing.
 */
package ixvelio.app.remove.screen.skywizard

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.update

internal class UiEventHandler(
    private val activity: SkyWizardActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (action) {
            0 -> activity.run { viewModel.applySkyDrawable(input as Drawable) }
            else -> activity.run {
                viewModel.processing.update { input as Boolean }
            }
        }
    }
}
