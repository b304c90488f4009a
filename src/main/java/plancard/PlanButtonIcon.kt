package plancard

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ixvelio.app.remove.R

/**
 * The arrow inside a plan tile's round action button (the premium plan rows draw the same arrow).
 */
@Composable
fun PlanButtonIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_baseline_keyboard_arrow_right_24),
        contentDescription = null,
    )
}
