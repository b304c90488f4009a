/*
 * Builds the two halves of the home top bar, the title row and the actions row, from
 * caller-supplied values alone; neither composable keeps state. The caller owns the deal
 * countdown: it passes remainingMinutes and remainingSeconds on each recomposition, and the
 * actions row only formats them. Clicks go back out through the two click callbacks, and a
 * finished countdown goes back out through onLimitedDealEnded.
 */
package app.serialization

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

/** Title of the home top bar: the app name, with the pro diamond for premium users. */
@Composable
fun LimitedDealTitle(isPremium: Boolean) {
    // Centring vertically keeps the 24 dp diamond level with the title text.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.app_name),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        // Premium users alone get the diamond, and its null content description leaves it out of
        // accessibility.
        if (isPremium) {
            Image(
                painter = painterResource(R.drawable.ic_pro_title_diamond),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp).size(24.dp),
            )
        }
    }
}

/**
 * Actions of the home top bar: for non-premium users the gift button (with the time left while a
 * deal runs, reporting onLimitedDealEnded once it reaches zero), then the settings button.
 */
@Composable
fun LimitedDealActions(
    isPremium: Boolean,
    isLimitedDealActive: Boolean,
    onActionPremiumClick: () -> Unit,
    giftBoxColor: Color,
    remainingMinutes: Long,
    remainingSeconds: Long,
    onLimitedDealEnded: () -> Unit,
    onActionSettingClick: () -> Unit,
) {
    // Premium users skip the gift box and the end-of-deal check entirely, so onLimitedDealEnded
    // never fires for them.
    if (!isPremium) {
        Surface(onClick = onActionPremiumClick, shape = RoundedCornerShape(20), color = giftBoxColor) {
            Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_limited_deal_gift),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
                if (isLimitedDealActive) {
                    Spacer(Modifier.width(4.dp))
                    // Each value is zero-padded to two digits, so 4 minutes and 7 seconds show as
                    // "04:07".
                    Text(
                        text = "%02d:%02d".format(remainingMinutes, remainingSeconds),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
        // The deal ends when no time is left while it is still shown as active.
        if (isLimitedDealActive && remainingMinutes <= 0L && remainingSeconds <= 0L) {
            // Keyed on Unit, the effect runs once while this branch stays composed. It fires again
            // only after the condition turns false and later true again.
            LaunchedEffect(Unit) { onLimitedDealEnded() }
        }
    }
    // The settings button is shown to every user, after the gift box when there is one.
    IconButton(onClick = onActionSettingClick) {
        Icon(imageVector = Icons.Filled.Settings, contentDescription = stringResource(R.string.home_settings), tint = Color.White)
    }
}
