/*
 * Draws three parts of a premium purchase screen with Jetpack Compose: a selectable pro plan card,
 * a tile for one BillingPlan with its price details and a round action button, and a row with a
 * text and a switch. Each class keeps only its constructor values, and RenderContent turns them
 * into UI. None of them holds state of its own. Selection comes in as a Boolean and user actions
 * go out through the lambdas, so the caller must build the class again with new values for a
 * change to show.
 */
package app.passport.ui

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.model.BillingPlan
import app.serialization.ActionsHelper.getPlanSubtitle as discountLabel
import plancard.PlanButtonIcon
import premium.PlanLabelsLambda
import app.bridge.FragmentResultSender
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import theme.AppColors.textSecondary as SubtleTextColor
import theme.AppColors.regular as ValueTextColor

/**
 * Card for the pro plan. The selected flag changes the text colors, the badge background and the
 * top-right indicator image.
 */
class ProPaywallContent(
    private val selected: Boolean,
    private val content: BillingPlan,
    private val payload: PassportTemplate?,
) {

    @Composable
    fun RenderContent() {
        // Text is white when selected and black otherwise, so the price and title colors flip
        // together with the badge and the icon.
        val tint = if (selected) Color.White else Color.Black
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "PASSPORT PRO",
                        color = tint,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The badge background flips the other way from the title: white when selected
                    // and blue when not. ProBadgeLabel gets the same flag.
                    Surface(
                        modifier = Modifier.padding(start = 6.dp),
                        shape = RoundedCornerShape(3.dp),
                        color = if (selected) Color.White else Color(0xFF007AFF),
                    ) {
                        ProBadgeLabel(selected)
                    }
                }
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = content.getPriceText(),
                        color = tint,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // When the plan is not an in-app product, no second price is drawn and the
                    // current price stands alone.
                    if (content.isInAppProduct()) {
                        // Struck-through second price next to the current one
                        Text(
                            text = content.getTitle2(),
                            modifier = Modifier.padding(start = 8.dp),
                            color = tint,
                            style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                        )
                    }
                }
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When not selected, the info line uses black at 40% alpha, so it reads
                    // lighter than the full-strength price above it.
                    val infoColor = if (selected) Color.White else Color.Black.copy(alpha = 0.4f)
                    Text(
                        text = payload?.sizeText ?: "",
                        color = infoColor,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // A 1dp by 9dp divider with 8dp on each side separates the three facts on the
                    // info line. The same divider appears again before "JPEG".
                    VerticalDivider(Modifier.padding(horizontal = 8.dp).height(9.dp).width(1.dp))
                    Text(
                        text = String.format("%s", payload?.dpi) + "dpi",
                        color = infoColor,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    VerticalDivider(Modifier.padding(horizontal = 8.dp).height(9.dp).width(1.dp))
                    Text(
                        text = "JPEG",
                        color = infoColor,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            // The indicator is chosen again on each recomposition from the selected flag, so it
            // always matches the flag the card was built with.
            val checkIcon = if (selected) {
                painterResource(R.drawable.cb_selected)
            } else {
                painterResource(R.drawable.radio_button)
            }
            // Because a Box stacks its children, this image is drawn over the Column and pinned to
            // the top-end corner inside the 16dp padding.
            Image(
                painter = checkIcon,
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }

}

/**
 * Tile for one BillingPlan. payload is the click handler for the round button on the tile's right
 * edge. Only that button is clickable here, not the whole tile.
 */
class ProSalesBadgeTile(
    private val payload: () -> Unit,
    private val content: BillingPlan,
    private val selected: Boolean,
) {

    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun RenderContent() {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The FlowRow wraps the plan labels onto new lines when they don't fit in the
                // width left after the 14dp side padding.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp, top = 12.dp, end = 14.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    PlanLabelsLambda(content, selected)
                }
                Row(
                    modifier = Modifier
                        .padding(start = 14.dp, top = 2.dp, end = 14.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = content.getPriceText(),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // This block and the next one are mutually exclusive. An in-app product gets a
                    // struck-through second price, and any other plan gets a " / period" suffix
                    // instead.
                    if (content.isInAppProduct()) {
                        // Struck-through second price next to the current one
                        Text(
                            text = content.getTitle2(),
                            modifier = Modifier.padding(start = 8.dp),
                            color = SubtleTextColor,
                            style = MaterialTheme.typography.titleSmall.copy(textDecoration = TextDecoration.LineThrough),
                        )
                    }
                    if (!content.isInAppProduct()) {
                        val resources = LocalContext.current.resources
                        // Falls back to the plan's own period name when the resource lookup gives nothing
                        val period = FragmentResultSender.formatRelativeDuration(resources, content.getBillingPeriod()).ifEmpty { content.getTitle2() }
                        // For example, if the duration formatter returns an empty string, the
                        // suffix becomes " / " followed by getTitle2().
                        Text(
                            text = " / $period",
                            color = SubtleTextColor,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
                // The monthly price is built from the raw micros amount, the subscription period
                // and the currency code. When the formatter returns null, the line is skipped.
                val priceMicros = content.getPriceAmountMicros()
                val monthlyPrice = FragmentResultSender.formatMonthlyPrice(content.getSubscriptionPeriod(), priceMicros, content.getPriceCurrencyCode())
                // The monthly line shows only for non-in-app plans, which matches the period
                // suffix above.
                if (monthlyPrice != null && !content.isInAppProduct()) {
                    Text(
                        text = stringResource(R.string.premium_plan_subtitle_monthly_price, monthlyPrice),
                        modifier = Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp),
                        color = SubtleTextColor,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // discountLabel is an import alias. Its result is shown only when it is not empty,
                // so a plan with no such text adds no extra line or padding.
                val discount = discountLabel(content)
                if (discount.isNotEmpty()) {
                    Text(
                        text = discount,
                        modifier = Modifier.padding(start = 14.dp, top = 2.dp, end = 14.dp),
                        color = SubtleTextColor,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // 12dp at the bottom matches the 12dp top padding of the label row.
                Spacer(Modifier.height(12.dp))
            }
            // Declared after the Column, so this 24dp circle is drawn on top of the text,
            // vertically centered at the end with 16dp inset. Taps call payload directly.
            Surface(
                onClick = payload,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(24.dp),
                shape = CircleShape,
                color = Color.White,
            ) {
                PlanButtonIcon()
            }
        }
    }

}

/**
 * Row with an icon, a text and a switch. The switch state comes from selected, and changes are
 * reported through payload.
 */
class ProValuePropositionRow(
    private val content: String,
    private val selected: Boolean,
    private val payload: (Boolean) -> Unit,
) {

    @Composable
    fun RenderContent() {
        // padding(16.dp, 12.dp) gives 16dp on the left and right and 12dp on the top and bottom.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_pro_value_super_eraser),
                contentDescription = null,
            )
            // weight(1f) lets the text take all the width left between the icon and the switch,
            // which keeps the switch at the end. The 12dp horizontal padding spaces the text from
            // both.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                color = ValueTextColor,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The switch reports the requested new value to payload but does not flip by itself.
            // It moves only when the caller supplies a new selected value.
            Switch(
                checked = selected,
                onCheckedChange = payload,
            )
        }
    }

}
