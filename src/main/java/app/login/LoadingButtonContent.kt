/*
 * Draws the inside of a loading button: an optional spinning icon, a fixed gap and a white label.
 * When isLoading is true, an infinite transition turns the spinner from 0 to 360 degrees once per
 * second. The label switches between the resend-email and continue strings.
 */
package app.login

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

@Composable
internal fun RowScope.LoadingButtonContent(
    isLoading: Boolean,
    isResendEmail: Boolean
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (isLoading) {
            val infiniteTransition = rememberInfiniteTransition(label = "loading_dialog")
            // Linear easing keeps the spin speed even, so at 500 ms the angle is 180 degrees. The
            // default restart mode jumps from 360 back to 0, which looks the same on screen.
            val angle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing)
                ),
                label = "loading_dialog"
            )

            // Color.Unspecified turns tinting off, so the drawable keeps its own colors. The null
            // description keeps the spinner out of accessibility announcements.
            Icon(
                painterResource(R.drawable.ic_spinner),
                contentDescription = null,
                modifier = Modifier.rotate(angle),
                tint = androidx.compose.ui.graphics.Color.Unspecified
            )
        }

        // The spacer is drawn even when not loading, so the label sits 8 dp in from the start in
        // both states.
        Spacer(Modifier.size(8.dp))

        Text(
            text = if (isResendEmail) {
                stringResource(R.string.auth_button_resend_email)
            } else {
                stringResource(R.string.common_button_continue)
            },
            color = androidx.compose.ui.graphics.Color.White
        )
    }
}
