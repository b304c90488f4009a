package premium

import androidx.compose.runtime.Composable
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/** The plan screen of activity, drawn in the app theme (PremiumPlanLambda kind 2 wraps kind 1). */
@Composable
fun PremiumPlanScreen(activity: PremiumPlanActivity) {
    PremiumPlanLambda(activity, 2).renderContent()
}
