/*
 * Wraps an integer variant that picks which premium-screen icon to draw, with the companion
 * holding one shared instance for each of the five known variants. render() returns zero content
 * padding for variant 4 and otherwise draws through renderIcon() and returns Unit, so a caller
 * must check the type of what comes back. renderIcon() draws nothing for 0, a white close icon for
 * 1, and an arrow-down icon in its own colors for 2. Every other value gets the same white close
 * icon as 1.
 */
package premium

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

class PremiumIconContent(
    val variant: Int
) {
    companion object {
        val EMPTY = PremiumIconContent(0)
        val CLOSE_ICON = PremiumIconContent(1)
        val ARROW_ICON = PremiumIconContent(2)
        val CLOSE_ICON_ALT = PremiumIconContent(3)
        val ZERO_PADDING = PremiumIconContent(4)
    }

    /**
     * Draws the icon of this variant; the zero padding variant draws nothing
     * and returns empty content padding instead.
     */
    @Composable
    fun render(): Any {
        // This check runs before any drawing, so ZERO_PADDING never reaches renderIcon through
        // render.
        if (variant == 4) {
            return PaddingValues(0.dp)
        }
        renderIcon()
        return Unit
    }

    @Composable
    fun renderIcon() {
        when (variant) {
            0 -> {
                // Nothing to draw
            }
            1 -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(20.dp),
                    tint = Color.White
                )
            }
            // Color.Unspecified keeps the drawable's own colors, and with no size modifier the
            // painter's intrinsic size is used.
            2 -> {
                Icon(
                    painter = painterResource(id = R.drawable.premium_item_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp),
                    tint = Color.Unspecified
                )
            }
            else -> {
                // Reached by 3 (CLOSE_ICON_ALT), by 4 when renderIcon is called directly, and by
                // any unlisted value; it draws exactly like variant 1.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(20.dp),
                    tint = Color.White
                )
            }
        }
    }
}
