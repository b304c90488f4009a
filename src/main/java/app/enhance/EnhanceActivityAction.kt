package app.enhance

import android.view.View
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceActivityAction(
    private val host: EnhanceImageActivity,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // Type 0 closes the screen; any other type hides the unlock banner.
        when (type) {
            0 -> host.finish()
            else -> host.getBinding().vUnlockPro.visibility = View.GONE
        }
    }
}
