/*
 * Returns the content of an option card as a composable lambda. A full-width Box holds a padded
 * row with a bold label and a trailing arrow icon, and may add a small "popular" tag in its top
 * end corner. isHighlighted switches the label, arrow and tag tint together between two theme
 * colours, so these stay consistent.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixvelio.app.remove.R
import theme.AppColors

/**
 * Not composable itself. It returns a lambda that captures the three arguments, and the caller
 * invokes it inside a ColumnScope.
 */
fun actionCardContent(
    label: String,
    showPopularTag: Boolean,
    isHighlighted: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(vertical = 28.dp, horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label the width left after the spacer and icon are measured, so
            // the arrow always keeps its place at the end of the row.
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = if (isHighlighted) AppColors.highlighted else AppColors.regular,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )

            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_headline_button_arrow_right),
                contentDescription = null,
                tint = if (isHighlighted) AppColors.highlighted else AppColors.regular
            )
        }

        // Tag drawn over the top end corner of the card
        if (showPopularTag) {
            // The fixed 76 by 26 dp box lets the background drawable and the text overlay share
            // the same area.
            Box(
                modifier = Modifier.align(Alignment.TopEnd).width(76.dp).height(26.dp)
            ) {
                // When the card is not highlighted, the tint is Unspecified, so the drawable keeps
                // its own colours instead of being recoloured.
                Icon(
                    painter = painterResource(R.drawable.bg_tag_popular),
                    contentDescription = null,
                    modifier = Modifier.width(76.dp).height(26.dp),
                    tint = if (isHighlighted) AppColors.highlighted else androidx.compose.ui.graphics.Color.Unspecified
                )

                // The 5 dp top padding and 9 sp text are sized to sit inside the 26 dp tag, so
                // changing the tag size may need these changed too.
                Text(
                    text = stringResource(R.string.common_popular),
                    modifier = Modifier.padding(top = 5.dp).fillMaxWidth(),
                    color = androidx.compose.ui.graphics.Color.White,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
                )
            }
        }
    }
}
