/*
 * Holds shared helpers for a home screen. One helper merges the filters of edited adjustment
 * sliders into a single GPUImage filter group. Two composables show a caption, an arrow image and
 * a dashed-bordered service card in a weighted row; cardVariant sets the card's size and which
 * slot it fills. A Bitmap can be encoded as a Base64 JPEG string, and a private helper builds
 * ViewModel creation extras from a bundle and an owner.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import app.model.SnapService
import app.home.dashedBorder
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jn.e0_2 as ItemKeyFactory
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentSlider
import app.home.ServiceCard
import java.io.ByteArrayOutputStream

object HomeTemplateRepository {

    val itemKeyFactory = ItemKeyFactory(19)

    // Skips sliders left at their default and the opacity slider; null when nothing is left.
    fun collectAdjustmentItems(adjustments: List<AdjustmentSlider>): GPUImageFilterGroup? {
        // Sliders pass the filter only when edited, and mapNotNull then drops any whose adjustment
        // or filter is null. For example, brightness edited, contrast at default and opacity
        // edited yields a list holding only the brightness filter.
        val activeFilters = adjustments
            .filter { it.value != it.defaultValue && it.label != "opacity" }
            .mapNotNull { it.adjustment?.filter }

        // An empty list returns null rather than an empty group, so callers can tell that no
        // filtering is needed.
        return if (activeFilters.isNotEmpty()) GPUImageFilterGroup(activeFilters) else null
    }

    /**
     * Stacks a caption, an arrow image, the dashed-bordered card row and a fixed bottom gap.
     * Tapping the card reports the service and then asks for dismissal.
     */
    @Composable
    fun ServiceCardLayout(
        service: SnapService,
        cardVariant: Int,
        onServiceClick: (SnapService) -> Unit,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = BitmapUtils.getOnboardingDescription(service, androidx.compose.runtime.currentComposer),
                modifier = Modifier.padding(start = 12.dp),
                color = Color.LightGray,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            Image(
                painter = painterResource(R.drawable.ob_arrow_item_2),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp)
            )

            // The row holds 12dp, an empty weighted slot, 8dp, the weighted card and 12dp, so the
            // card takes the right half. With a 360dp row and variant 2, 32dp is fixed and the
            // remaining 328dp splits into two 164dp slots.
            Row {
                Spacer(modifier = Modifier.width(12.dp))
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .dashedBorder(1.dp, 24.dp, Color.LightGray)
                ) {
                    // Only variant 2 gets the large card. The click lambda is remembered against
                    // both callbacks, so it is rebuilt only when one of them changes. It always
                    // calls onServiceClick before onDismissRequest.
                    ServiceCard(
                        service = service,
                        large = cardVariant == 2,
                        onClick = remember(onServiceClick, onDismissRequest) {
                            { selected: SnapService ->
                                onServiceClick(selected)
                                onDismissRequest()
                            }
                        },
                        modifier = Modifier
                            .shadow(
                                30.dp,
                                ambientColor = Color(0x80FFFFFF),
                                spotColor = Color(0x80FFFFFF)
                            )
                            .padding(4.dp)
                            .fillMaxWidth()
                    )
                }
                // Above variant 2, an extra gap and slot follow the card, giving three equal slots
                // with the card in the middle. A 360dp row keeps 48dp fixed, leaving three slots
                // of 104dp each.
                if (cardVariant > 2) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                }
                Spacer(modifier = Modifier.width(12.dp))
            }

            // Leaves a fixed 212dp of empty space below the row.
            Spacer(modifier = Modifier.height(212.dp))
        }
    }

    /**
     * Same card row as ServiceCardLayout, but the caption and arrow are pushed to the right edge
     * and the extra slot goes before the card, so the card always stays in the rightmost slot.
     */
    @Composable
    fun ServiceCardLayoutVariant(
        service: SnapService,
        cardVariant: Int,
        onServiceClick: (SnapService) -> Unit,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header row has a fixed 88dp height and End arrangement. The text comes first, so
            // the arrow sits at the far right with a 25dp top offset and a 47dp end inset.
            Row(
                modifier = Modifier.fillMaxWidth().height(88.dp),
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = BitmapUtils.getOnboardingDescription(service, androidx.compose.runtime.currentComposer),
                    modifier = Modifier.padding(end = 12.dp),
                    color = Color.LightGray,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                Image(
                    painter = painterResource(R.drawable.ob_arrow_item_3),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 25.dp, end = 47.dp)
                )
            }

            Row {
                Spacer(modifier = Modifier.width(12.dp))
                // Above variant 2, an extra weighted slot comes first. The card is then the last
                // of three equal slots, not the last of two.
                if (cardVariant > 2) {
                    Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .dashedBorder(1.dp, 24.dp, Color.LightGray)
                ) {
                    ServiceCard(
                        service = service,
                        large = cardVariant == 2,
                        onClick = remember(onServiceClick, onDismissRequest) {
                            { selected: SnapService ->
                                onServiceClick(selected)
                                onDismissRequest()
                            }
                        },
                        modifier = Modifier
                            .shadow(
                                30.dp,
                                ambientColor = Color(0x80FFFFFF),
                                spotColor = Color(0x80FFFFFF)
                            )
                            .padding(4.dp)
                            .fillMaxWidth()
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
            }

            Spacer(modifier = Modifier.height(212.dp))
        }
    }

    /**
     * Compresses the bitmap as a JPEG at the highest quality setting into memory, then
     * Base64-encodes the bytes. The context parameter is not read.
     */
    fun bitmapToJpegBase64(bitmap: Bitmap?, context: Context): String {
        val outputStream = ByteArrayOutputStream()
        // A null bitmap skips compression, so an empty byte array is encoded.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        // Base64.DEFAULT wraps the output with line breaks and ends it with a newline, so callers
        // that need a single-line string must strip them.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    // Null when the bundle holds no arguments or the extras cannot be built.
    private fun buildCreationExtras(
        defaultArgs: Bundle,
        owner: ViewModelStoreOwner
    ): CreationExtras? {
        // Only a bundle with at least one key leads to extras being built.
        return if (defaultArgs.keySet().isNotEmpty()) {
            try {
                // The cast of owner to SavedStateRegistryOwner throws when the owner does not
                // implement it. The catch turns that, or any other failure while filling the
                // extras, into null.
                MutableCreationExtras().apply {
                    set(DEFAULT_ARGS_KEY, defaultArgs)
                    set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                    set(SAVED_STATE_REGISTRY_OWNER_KEY, owner as SavedStateRegistryOwner)
                }
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
    }
}
