/*
 * Composable contents for three home-screen buttons: a gradient-backed subscribe label, an
 * icon-and-text start-editing row, and a floating-button label. Each takes a RowScope and emits
 * its content inside that scope, so it can be placed in a caller's Row content.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

@Composable
internal fun renderSubscribeButton(rowScope: RowScope) {
    with(rowScope) {
        // The horizontal gradient runs through three opaque colors and ends at black with 10%
        // alpha.
        val gradientColors = listOf(
            Color(0xFF77FFE7),
            Color(0xFF2871FF),
            Color(0xFFE64FFF),
            Color.Black.copy(alpha = 0.1f)
        )
        // Fills the space the caller's constraints allow and centers the label over the gradient.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.horizontalGradient(gradientColors)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.premium_plan_subscribe_button),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Composable
internal fun renderStartEditingButton(rowScope: RowScope) {
    with(rowScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The null contentDescription makes accessibility services skip the icon, leaving the
            // text beside it to describe the button.
            Icon(
                painterResource(R.drawable.ic_plus_black_24dp),
                contentDescription = null,
                tint = Color.Black
            )
            // Sets a 12 dp gap between the icon and its label.
            Spacer(Modifier.width(12.dp))
            // Unlike the other two labels, this text is a literal rather than a string resource.
            Text("Start Editing")
        }
    }
}

@Composable
internal fun renderFloatingButton(rowScope: RowScope) {
    with(rowScope) {
        Text(stringResource(R.string.home_button_floating))
    }
}
