/*
 * Draws the toolbar title in one of two forms, chosen by variant. A variant of 0 gives a padded
 * "recommend" label whose text color follows isPro. Any other value gives the app-name text,
 * followed by a diamond icon when isPro is true. Because the class implements the composable
 * function type, an instance can be passed wherever a @Composable () -> Unit slot is expected.
 */
package app.passport.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

class ToolbarTitleContent(val isPro: Boolean, val variant: Int) : @Composable () -> Unit {

    @Composable
    fun renderContent() {
        // Only 0 selects the label; every other value, including negatives, takes the Row branch.
        when (variant) {
            // With isPro true the label text is black; otherwise it is white.
            0 -> Text(
                text = stringResource(R.string.recommend),
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                color = if (isPro) Color.Black else Color.White,
                fontWeight = FontWeight.Medium
            )

            else -> Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title string is resolved from com.karumi.dexter.R rather than the app's own
                // R class.
                var title = stringResource(com.karumi.dexter.R.string.app_name)
                Text(
                    text = title,
                    color = Color.White
                )
                if (isPro) {
                    var paintId = painterResource(R.drawable.ic_pro_title_diamond)
                    // Color.Unspecified keeps the drawable's own colors, and a null
                    // contentDescription leaves the icon out of accessibility readout.
                    Icon(
                        painter = paintId,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }

    @Composable
    override fun invoke() {
        // Calling the object as a lambda and calling renderContent share this single rendering
        // path.
        return renderContent()
    }
}
