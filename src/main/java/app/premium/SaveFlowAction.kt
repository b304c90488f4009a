/*
 * Callback holding an activity and a kind code; invoking it with kind 0 opens that activity's
 * rating dialog.
 */
package app.premium

class SaveFlowAction(
    private val self: BaseDialogActivity,
    private val kindValue: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kindValue) {
            0 -> {
                self.showRatingDialog()
            }

            else -> {
                // Other kinds do nothing.
            }
        }
    }
}
