/*
 * Draws the single-line, ellipsized label of a footer text button: position 0 shows the terms and
 * policy text, and any other position shows the restore purchase text.
 */
package premium

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ixvelio.app.remove.R

@Composable
fun RowScope.drawButtonLabel(position: Int) {
    // Only 0 is special, so 1, 2 or a negative value all get the restore label.
    when(position) {
        0 -> Text(
            text = stringResource(R.string.premium_plan_terms_and_policy),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
        else -> Text(
            text = stringResource(R.string.premium_plan_restore_purchase),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
