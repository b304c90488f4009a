package app.serialization

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.BillingPlan
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import premium.PremiumPlanCardContent
import premium.PremiumUiState
import java.text.DateFormat

/** One selectable plan of the plan list: the plan card body in a bordered card that reports [onClick] with the plan. */
@Composable
fun BillingPlanItem(
    plan: BillingPlan,
    isSelected: Boolean,
    onClick: (BillingPlan) -> Unit,
    isYearly: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = { onClick(plan) },
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
        border = BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) Color(0xFF2871FF) else Color.Black.copy(alpha = 0.08f)),
    ) {
        PremiumPlanCardContent(plan, isSelected, isYearly, onClick)
    }
}

/** What a pro subscriber sees instead of the plans: the purchased title, the plan type and the next billing date. */
@Composable
fun SubscriptionStatus(subscription: PremiumUiState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.premium_plan_purchased_title),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        subscription.type?.let {
            Text(text = it, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodyMedium)
        }
        // Lifetime purchases never bill again, so they show no date.
        val nextBillingDate = subscription.nextBillingDate
        if (!subscription.isLifetime && nextBillingDate != null) {
            Text(
                text = DateFormat.getDateInstance().format(nextBillingDate),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * One page of the endless paywall carousel: the feature animation for the page (four features in
 * turn); when it ends the pager moves on to the next page.
 */
@Composable
fun CarouselPageLambda(page: Int, pagerState: PagerState, scope: CoroutineScope) {
    val features = listOf("remove_object", "remove_background", "enhance_image", "anime")
    Box(modifier = Modifier.fillMaxSize()) {
        PlayLottieAnimation(
            ActionsHelper.carouselRawFor(features[page % features.size]),
            isAnimationRunning = pagerState.currentPage == page,
            onAnimationEnded = {
                scope.launch { pagerState.animateScrollToPage(page + 1) }
            },
        )
    }
}
