package b0

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * graphicsLayer block of BitmapUtils.OnboardingContent's dimmed overlay (kind 11, its only caller).
 * The layer's settings are not recoverable from the caller; the block keeps the layer's defaults, so
 * the overlay is drawn in its own layer exactly as without one. (Open: review if the original set any.)
 */
class t0_2(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
    }
}
