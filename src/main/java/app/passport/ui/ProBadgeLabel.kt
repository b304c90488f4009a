package app.passport.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R
import androidx.compose.ui.res.stringResource

/**
 * The "PRO" label inside the pro tile's badge; its colours are the inverse of the badge's (white
 * badge with blue text when the tile is selected, blue badge with white text otherwise).
 */
@Composable
fun ProBadgeLabel(selected: Boolean) {
    Text(
        text = stringResource(R.string.home_pro),
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        color = if (selected) Color(0xFF007AFF) else Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}
