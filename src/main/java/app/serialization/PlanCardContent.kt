/*
 * Stateless card body whose whole output comes from billingPlan and isSelected. A new plan or a
 * change of selection simply recomposes it. Nothing here changes selection or opens anything; the
 * link only reports its click.
 */
package app.serialization

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.BillingPlan

/**
 * Body of PlanCard: the plan's title and price, a check when the plan is selected, and a link
 * that reports onVieMoreClick (the caller opens the full plan list).
 */
@Composable
fun PlanCardContent(onVieMoreClick: () -> Unit, billingPlan: BillingPlan, isSelected: Boolean) {
    // The bottom padding is half the other sides, leaving a tighter gap under the link.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the row's spare width, which pushes the check to the
            // row's end.
            Text(
                text = billingPlan.title2,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // The check has no placeholder, so an unselected card gives the title that width.
            if (isSelected) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp))
            }
        }
        // The padded Spacer adds a 4 dp gap between the title row and the price.
        Spacer(Modifier.padding(top = 4.dp))
        Text(
            text = billingPlan.priceText,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        TextButton(onClick = onVieMoreClick) {
            // This label is a fixed literal, unlike the title and price, which come from the plan.
            Text(text = "View more", style = MaterialTheme.typography.labelMedium)
        }
    }
}
