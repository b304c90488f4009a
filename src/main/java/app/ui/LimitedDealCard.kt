/*
 * Lays out the paywall's limited-deal card as one centred, clickable column on a rounded gradient.
 * Data flows one way: a string resource and plan.priceText become the two texts, startMillis and
 * durationMillis go unchanged to ActionsHelper.CountdownTimer, and config is only checked for
 * null. A tap anywhere on the card calls onClick, and the card keeps no state of its own.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.BillingPlan
import app.serialization.ActionsHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.data.LimitedDealConfig

/**
 * The limited-deal plan card of the paywall: the sale title, the plan's price and, while the deal
 * runs, the countdown from [startMillis] over [durationMillis].
 */
@Composable
fun LimitedDealCard(
    config: LimitedDealConfig?,
    startMillis: Long,
    durationMillis: Long,
    plan: BillingPlan,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The first 16 dp padding sits outside the gradient as a side
    // margin. Because clickable comes after background, the whole rounded area takes taps. The
    // last 16 dp padding insets only the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(Color(0xFF77FFE7), Color(0xFF2871FF), Color(0xFFE64FFF))),
                RoundedCornerShape(12.dp),
            )
            .clickable { onClick() }
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title comes from a string resource, so it follows the device locale; it is drawn
        // white and bold over the gradient.
        Text(
            text = stringResource(R.string.popup_limited_deal_title_sale_off),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        // priceText is shown as given, with no formatting here.
        Text(
            text = plan.priceText,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
        // The countdown shows only while the config describes a running deal.
        if (config != null && durationMillis > 0L) {
            // The timer gets the start and duration untouched, and a zero or negative duration
            // never reaches it.
            ActionsHelper.CountdownTimer(startMillis, durationMillis, color = Color.White)
        }
    }
}
