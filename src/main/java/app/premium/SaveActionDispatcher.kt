/*
 * Runs the save action chosen by kind: 0 calls onSaveActionAddNew, and any other value navigates
 * with AppScreenRouter and then finishes the activity.
 */
package app.premium

import app.ui.widget.AppScreenRouter

class SaveActionDispatcher(
    private val receiver: BaseDialogActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> receiver.onSaveActionAddNew()
            else -> {
                AppScreenRouter.navigate(receiver, false, null, null, 14)
                receiver.finish()
            }
        }
    }
}
