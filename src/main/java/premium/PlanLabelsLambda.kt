package premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.BillingPlan
import theme.AppColors

/**
 * The label row on top of a plan card (PremiumPlanCardContent): the plan's name, then its discount
 * ("20%") when it has one. isYearly is the card's own selection flag and changes no label.
 */
@Composable
fun PlanLabelsLambda(plan: BillingPlan, @Suppress("UNUSED_PARAMETER") isYearly: Boolean) {
    Text(
        text = plan.title2,
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleMedium
    )
    if (plan.hasDiscount()) {
        Text(
            text = plan.discountLabel,
            modifier = Modifier
                .padding(start = 8.dp)
                .background(AppColors.accent, RoundedCornerShape(9.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
