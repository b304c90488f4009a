package premium

import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/**
 * The OK of the plan screen's purchase-success dialog (kind 0): the purchase is done, so the plan
 * screen closes.
 */
class PremiumPlanClickHandler(private val activity: PremiumPlanActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
