/*
 * Renders button row content as the localized create text, adding the selected count in
 * parentheses when the list is not empty.
 */
package app.picker.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.gallery.Asset
import ixvelio.app.remove.R

internal class CreateButtonLabel(
    private val selectedAssets: List<Asset>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        // For example, three selected assets give the create string followed by (3).
        Text(
            text = if (selectedAssets.isNotEmpty()) {
                "${stringResource(R.string.common_create)} (${selectedAssets.size})"
            } else {
                stringResource(R.string.common_create)
            }
        )
    }
}
