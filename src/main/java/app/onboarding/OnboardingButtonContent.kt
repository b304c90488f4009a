/*
 * Lays out a button's inner content. The title is centred across the full width, and at the end
 * sits either an endlessly spinning loader while isLoading is true or an arrow tinted with color.
 * Both share one padded Box, and the icon is placed first.
 */
package app.onboarding

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

@Composable
fun OnboardingButtonContent(text: String, color: Color, isLoading: Boolean) {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Box(modifier = Modifier.align(Alignment.CenterEnd), contentAlignment = Alignment.Center) {
            // The spinner and the arrow take the same end slot, so toggling isLoading swaps the
            // icon without moving the text.
            if (isLoading) {
                // Spinner rotating endlessly while the action is in progress
                val transition = rememberInfiniteTransition(label = "rotation_button")
                // Each turn goes from 0 to 360 degrees over 1000 ms with linear easing, a steady
                // 0.36 degrees per ms. StartOffset(400) holds it at 0 for the first 400 ms, and
                // restarting from 360 back to 0 looks seamless.
                val rotation by transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000, delayMillis = 0, easing = LinearEasing),
                        initialStartOffset = StartOffset(400),
                    ),
                    label = "rotation_button",
                )
                // An Unspecified tint keeps the spinner drawable's own colours, while the arrow
                // below takes the text color.
                Icon(
                    painter = painterResource(R.drawable.ic_onboarding_spinner),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation),
                    tint = Color.Unspecified,
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_headline_button_arrow_right),
                    contentDescription = null,
                    tint = color,
                )
            }
        }
        // The text is the last child, so it is drawn over the icon. Its 16 dp side padding adds to
        // the outer 16 dp.
        Text(
            text = text,
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            color = color,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
