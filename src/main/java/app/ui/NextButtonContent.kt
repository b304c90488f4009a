/*
 * Builds the content for a "next" button: a localized label in white followed by a right-arrow
 * icon, inside its own row with both items centered vertically.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

val NextButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the theme's button typography, but the color is fixed to white rather than taken
        // from the theme.
        Text(
            text = stringResource(id = R.string.common_next),
            color = Color.White,
            style = MaterialTheme.typography.button
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_white_24dp),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .padding(start = 8.dp)
        )
    }
}
