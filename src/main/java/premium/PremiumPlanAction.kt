package premium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.logging.AppLogger
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import kotlinx.coroutines.launch

/**
 * The plan screen's footer and close actions, as the premium sheet has them: kind 1 closes the
 * screen, kind 2 opens the terms and policy page, kind 3 restores purchases (the current purchases
 * are looked at again and purchased ones sent on the event channel).
 */
class PremiumPlanAction(private val activity: PremiumPlanActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.finish()
            2 -> {
                Analytics.getInstance().analytics.zzy("PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", Bundle())
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.terms_and_policy_url)))
                // No app to show the page is logged instead of crashing the click.
                try {
                    activity.startActivity(intent)
                } catch (exception: Exception) {
                    AppLogger.logError(exception)
                }
            }
            else -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch { LoadPurchasesSuspend(viewModel) }
            }
        }
    }
}
