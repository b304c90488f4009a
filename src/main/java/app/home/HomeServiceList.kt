/*
 * Draws the home screen's tool entries as rounded, clickable cards that pass their SnapService
 * back to onClick. The first ServiceCard has a wide row layout with the full label and a compact
 * column layout with the short label. The second ServiceCard is a row variant that takes
 * caller-supplied padding. ServiceGrid splits a list into rows of three compact cards.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.SnapService
import coil.compose.AsyncImage
import ixvelio.app.remove.R

/**
 * One tool of the home list: its icon and label; a large card shows the full label, a small one
 * the short label.
 */
@Composable
fun ServiceCard(
    service: SnapService,
    onClick: (SnapService) -> Unit,
    modifier: Modifier = Modifier,
    large: Boolean = false,
) {
    // Clipping comes before background and clickable, so the tint and the click feedback both stay
    // inside the same rounded corners.
    val shape = RoundedCornerShape(16.dp)
    if (large) {
        // The large form puts a 40dp icon beside a 16sp full label.
        Row(
            modifier = modifier
                .clip(shape)
                .background(Color.White.copy(alpha = 0.08f))
                .clickable { onClick(service) }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(model = service.iconRes, contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(Modifier.size(12.dp))
            Text(text = stringResource(service.fullLabelRes), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    } else {
        // The compact form stacks a 32dp icon over a 12sp short label, capped at two lines so
        // longer labels don't stretch the card.
        Column(
            modifier = modifier
                .clip(shape)
                .background(Color.White.copy(alpha = 0.08f))
                .clickable { onClick(service) }
                .padding(vertical = 12.dp, horizontal = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(model = service.iconRes, contentDescription = null, modifier = Modifier.size(32.dp))
            Spacer(Modifier.size(8.dp))
            Text(text = stringResource(service.shortLabelRes), color = Color.White, fontSize = 12.sp, maxLines = 2)
        }
    }
}

/** An onboarding service card: the full label beside the icon, with the given inner padding. */
@Composable
fun ServiceCard(service: SnapService, onClick: (SnapService) -> Unit, modifier: Modifier, contentPadding: PaddingValues) {
    // contentPadding is applied first, then 16dp more on each side, so a horizontal contentPadding
    // of 8dp leaves 24dp on each side.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick(service) }
            .padding(contentPadding)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = service.iconRes, contentDescription = null, modifier = Modifier.size(40.dp))
        Spacer(Modifier.size(12.dp))
        // This variant takes its text colour from theme.AppColors.regular and draws no background
        // tint.
        Text(text = stringResource(service.fullLabelRes), color = theme.AppColors.regular, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The tier-2 tools, three to a row. */
@Composable
fun ServiceGrid(services: List<SnapService>, onClick: (SnapService) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // chunked(3) leaves only the last row short: seven services give rows of 3, 3 and 1.
        for (row in services.chunked(3)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (service in row) {
                    // weight(1f) gives each card an equal share of the row width.
                    ServiceCard(service, onClick, Modifier.weight(1f))
                }
                // Spacers fill the missing slots, so a last row of one card gets two spacers and
                // that card keeps a third of the width, like the cards in full rows.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
