/*
 * Draws two home top bar buttons as extensions on ActionsHelper: a rounded gift surface with a
 * countdown, and a text button with a diamond icon and the pro label. Each one wraps its content
 * in a composable lambda and runs that lambda inside a replace group on the composer the caller
 * passes in. A set defaults bit makes the function ignore the passed modifier and use a plain
 * Modifier.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.serialization.ActionsHelper
import ixvelio.app.remove.R

/**
 * The gift button of the home top bar in compiled form: the gift on giftBoxColor with the time
 * left of the deal, reporting onCountdownEnd at zero; bit 32 of defaults leaves modifier at its default.
 */
fun ActionsHelper.LimitedDealButton(
    startTime: Long, durationMillis: Long, giftBoxColor: Long, onClick: () -> Unit, onCountdownEnd: () -> Unit,
    modifier: Modifier?, composer: Composer, changed: Int, defaults: Int
) {
    // giftBoxColor is read as a packed Compose color value through toULong, not as an int ARGB
    // value. If defaults is 32 or modifier is null, the surface gets a plain Modifier.
    val call: @Composable () -> Unit = {
        Surface(
            onClick = onClick,
            modifier = if (defaults and 32 == 0 && modifier != null) modifier else Modifier,
            shape = RoundedCornerShape(20),
            color = Color(giftBoxColor.toULong()),
        ) {
            Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The 20dp icon has no content description, so accessibility services treat it as
                // decorative.
                Image(painter = painterResource(R.drawable.ic_limited_deal_gift), contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(4.dp))
                // onCountdownEnd only goes to the timer as its onFinish; this function never calls
                // it itself.
                CountdownTimer(startTime, durationMillis, style = MaterialTheme.typography.labelMedium, color = Color.White, onFinish = onCountdownEnd)
            }
        }
    }
    // This key opens a replace group that endReplaceGroup below closes; the two calls must stay
    // paired or the composer's group stack is left unbalanced.
    composer.startReplaceGroup(-1046322412)
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, 0)
    composer.endReplaceGroup()
}

/** The pro button of the home top bar in compiled form; bit 2 of defaults leaves modifier at its default. */
fun ActionsHelper.ProButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    // As in the gift button, a defaults value of 2 or a null modifier gives the button a plain
    // Modifier.
    val call: @Composable () -> Unit = {
        TextButton(onClick = onClick, modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier) {
            Image(painter = painterResource(R.drawable.ic_pro_title_diamond), contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(4.dp))
            Text(stringResource(R.string.home_pro), color = Color(0xFFFFC83D), fontWeight = FontWeight.Bold)
        }
    }
    composer.startReplaceGroup(1391623075)
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, 0)
    composer.endReplaceGroup()
}
