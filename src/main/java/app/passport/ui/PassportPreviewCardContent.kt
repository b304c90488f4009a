/*
 * Renders a passport preview card. A surface with rounded top corners, tinted with the card color,
 * wraps PassportPreview. Below it sit two padded banners and then some trailing space. The card's
 * look depends only on the three constructor fields.
 */
package app.passport.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate

/**
 * cardColor holds Compose's packed color value, not an ARGB number. toULong passes its bits
 * straight to the Color(ULong) constructor, so callers should supply a value taken from
 * Color.value.
 */
class PassportPreviewCardContent(val cardColor: Long, val showWatermark: Boolean, val template: PassportTemplate?) {

    @Composable
    fun invoke(holder: ColumnScope) {
        Column(Modifier.fillMaxWidth()) {
            // Only the top corners are rounded, which makes the colored preview read as the head
            // of the card above the banner area.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = Color(cardColor.toULong()),
            ) {
                PassportPreview(
                    showWatermark = showWatermark,
                    template = template
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
            ) {
                Banner(stringResource(R.string.preview_image))
                // Puts an 8dp gap between the two banners.
                Spacer(modifier = Modifier.height(8.dp))
                Banner(stringResource(R.string.low_quality_print))
            }
            // Leaves 16dp of space under the banners before whatever follows the card.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
