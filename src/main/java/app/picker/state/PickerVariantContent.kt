package app.picker.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gallery.Asset

/**
 * Holds the arguments for one grid cell so the composable can render it later with no parameters.
 */
internal class PickerVariantContent(
    private val kind: Int,
    private val asset: Asset,
    private val selected: Boolean,
    private val modifier: Modifier,
) {
    @Composable
    fun renderContent() {
        // kind 0 shows the photo item, any other kind the video item
        when (kind) {
        }
    }

    /**
     * Delegates to renderContent, so calling the object and calling renderContent draw the same
     * item.
     */
    @Composable
    operator fun invoke() {
        renderContent()
    }
}
