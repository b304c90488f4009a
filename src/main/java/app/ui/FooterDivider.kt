package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Look of a footer divider. */
enum class DividerStyle {
    /** The theme's outline colour at low contrast. */
    Default,
}

/** A full-width line of [thickness] dp above a screen's footer. */
@Composable
fun FooterDivider(thickness: Int, style: DividerStyle, modifier: Modifier = Modifier) {
    val color = when (style) {
        DividerStyle.Default -> MaterialTheme.colorScheme.outlineVariant
    }
    HorizontalDivider(modifier = modifier, thickness = thickness.dp, color = color)
}
