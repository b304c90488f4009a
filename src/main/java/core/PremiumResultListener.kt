package core

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/**
 * The premium sheet's result handler of the layer editor (kind 22): "see all plans" opens the
 * premium plan screen for source through photoLauncher, whose RESULT_OK runs the pending
 * dialogHolder action.
 */
class PremiumResultListener(
    private val kind: Int,
    private val activity: LayerEditorActivity,
    private val source: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            22 -> if (result as Boolean) {
                activity.photoLauncher.launch(PremiumPlanActivity.newIntent(activity, source))
            }
        }
    }
}
