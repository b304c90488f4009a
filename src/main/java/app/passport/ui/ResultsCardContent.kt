/*
 * Renders a results card: a coloured header with rounded top corners, a two-column grid of four
 * feature labels, a faint divider, and a row of saved image variants loaded asynchronously from
 * their saved URIs. Every input arrives through the constructor, and Content is a ColumnScope
 * extension, so it is called from inside a Column.
 */
package app.passport.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import androidx.compose.material3.HorizontalDivider

import app.passport.ui.PassportTier

import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.PassportTemplate

import app.remove.ui.TitleWithCheck as FeatureLabel

internal class ResultsCardContent(
    private val color: Color,
    private val isPro: Boolean,
    private val plan: PassportTier,
    private val template: PassportTemplate,
    private val savedImages: List<SaveImageResult>,
) {

    @Composable
    fun ColumnScope.Content() {
        Column(Modifier.fillMaxWidth()) {
            // Only the top corners are rounded, so the header sits flush against the content
            // below; isPro, plan and template pass straight to ResultsCardHeader.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = color,
            ) {
                ResultsCardHeader(isPro, plan, template)
            }

            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Both columns take weight 1f, so each gets half the row width whatever the label
                // lengths.
                Column(Modifier.fillMaxWidth().weight(1f)) {
                    FeatureLabel(stringResource(R.string.hd_photo))
                    Spacer(Modifier.height(8.dp))
                    FeatureLabel(stringResource(R.string._3_variants_bg))
                }
                Column(Modifier.fillMaxWidth().weight(1f)) {
                    FeatureLabel(stringResource(R.string.ready_to_print))
                    Spacer(Modifier.height(8.dp))
                    FeatureLabel(stringResource(R.string.ready_to_submit))
                }
            }

            // Divider Line
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth().height(1.dp),
                color = Color.Black.copy(alpha = 0.04f),
            )

            // ResultsCardImages: saved variants share the row width, with a gap between neighbours
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth()) {
                // Each image takes weight 1f, so the images split the width left after the gaps
                // equally; with three images and two 8dp gaps, each gets a third of the remaining
                // width.
                savedImages.forEachIndexed { index, item ->
                    AsyncImage(
                        model = item.savedUri,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                    )
                    // The spacer is skipped after the last image, giving one gap fewer than
                    // images; an empty list draws an empty row.
                    if (index != savedImages.lastIndex) {
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }

            // Bottom spacing below the image row.
            Spacer(Modifier.height(8.dp))
        }
    }
}
