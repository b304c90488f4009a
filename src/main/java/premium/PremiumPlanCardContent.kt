/*
 * Draws one billing plan card with labels, the current price, an optional struck-through price,
 * the billing period, a per-month price line and a subtitle, and puts a radio button at the right
 * when the card is selected. The per-month text from FragmentResultSender.formatMonthlyPrice
 * appears only when it is non-null and the plan has no discount. It sits inline at the end of the
 * price row when the card is unselected and on its own line under the row when selected. Tapping
 * the radio button passes the plan back through onPlanSelected, and its checked state follows
 * isYearly, not isSelected.
 */
package premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.model.BillingPlan
import app.serialization.ActionsHelper
import app.bridge.FragmentResultSender
import theme.AppColors
import ixvelio.app.remove.R

/**
 * FlowRow is experimental layout API, so this opt-in is required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PremiumPlanCardContent(
    plan: BillingPlan,
    isSelected: Boolean,
    isYearly: Boolean,
    onPlanSelected: (BillingPlan) -> Unit
) {
    // The Box lets the radio button overlay the text column, aligned to its vertical center at the
    // end edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FlowRow wraps the plan labels onto further lines when they are wider than the card.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 12.dp, end = 14.dp),
                verticalArrangement = Arrangement.Center
            ) {
                PlanLabelsLambda(plan, isYearly)
            }
            // A null result hides the per-month text in both places it can appear.
            val yearlyPriceText = FragmentResultSender.formatMonthlyPrice(
                plan.subscriptionPeriod,
                plan.priceAmountMicros,
                plan.priceCurrencyCode
            )
            Row(
                modifier = Modifier
                    .padding(start = 14.dp, top = 2.dp, end = 14.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = plan.priceText,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge
                )
                // When hasDiscount is true, formattedPrice follows priceText with a line-through.
                if (plan.hasDiscount()) {
                    Text(
                        text = plan.formattedPrice,
                        modifier = Modifier.padding(start = 8.dp),
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.titleSmall.copy(textDecoration = TextDecoration.LineThrough)
                    )
                }
                // In-app products get no period suffix; subscriptions get " / " followed by the
                // period label.
                if (!plan.isInAppProduct) {
                    val resources = LocalContext.current.resources
                    // Falls back to the plan's own period name when no localized label exists
                    val periodLabel = FragmentResultSender.formatRelativeDuration(resources, plan.billingPeriod)
                    Text(
                        text = " / " + periodLabel.ifEmpty { plan.title2 },
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // This check and the one below differ only in isSelected, so at most one per-month
                // text is shown. weight(1f) together with TextAlign.End pushes this one to the
                // right edge of the row.
                if (yearlyPriceText != null && !plan.hasDiscount() && !isSelected) {
                    Text(
                        text = stringResource(R.string.premium_plan_subtitle_monthly_price, yearlyPriceText),
                        modifier = Modifier.weight(1f),
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            if (yearlyPriceText != null && !plan.hasDiscount() && isSelected) {
                Text(
                    text = stringResource(R.string.premium_plan_subtitle_monthly_price, yearlyPriceText),
                    modifier = Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp),
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // An empty subtitle skips the Text entirely, so no extra 2 dp gap is added.
            val quickSummary = ActionsHelper.getPlanSubtitle(plan)
            if (quickSummary.isNotEmpty()) {
                Text(
                    text = quickSummary,
                    modifier = Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp),
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Only the selected card shows a radio button, so the inline per-month text appears only
        // on cards where this button does not take the row's end.
        if (isSelected) {
            // Because selected is bound to isYearly, a selected card that is not yearly shows an
            // unchecked button.
            RadioButton(
                selected = isYearly,
                onClick = { onPlanSelected(plan) },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(24.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppColors.accent,
                    unselectedColor = AppColors.inactive
                )
            )
        }
    }
}
