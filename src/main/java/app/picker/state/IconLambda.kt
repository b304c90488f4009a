/*
 * Draws one of five picker icons, chosen by a fixed index, behind a function of two untyped
 * arguments that Compose can call like a composable lambda with no parameters. The two-argument
 * invoke casts content to that shape and calls it. Content calls the composable invoke, which
 * draws what renderIcon picks for the index. The companion keeps one shared instance for each
 * index from 0 to 4.
 */
package app.picker.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

class IconLambda(private val index: Int) : (Any?, Any?) -> Any? {
    @Composable
    private fun renderIcon() {
        // Indexes 0 and 2 draw the same close icon at its default size and tint. Index 1 centers a
        // 12 dp expand image in a box. Index 3 draws nothing. Index 4, and any other value, draws
        // the small close icon at 12 dp.
        when (index) {
            0, 2 -> {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null
                )
            }
            1 -> {
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_asset_picker_item_expand),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }
            3 -> {
                // No content
            }
            else -> {
                // A Color.Unspecified tint applies no tint, so the drawable keeps its own colors
                // instead of taking the default icon color.
                Icon(
                    painter = painterResource(R.drawable.ic_asset_pick_close_small),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }

    @Composable
    operator fun invoke() {
        renderIcon()
    }

    /**
     * Kept as a field so the override below casts and calls the same lambda on every call.
     */
    private val content: @Composable () -> Unit = { invoke() }

    /** Composes it when Compose calls the instance through its ComposableLambda (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?).invoke(composer, changed)

    companion object {
        // The shared instances, in index order, that the picker's composable singletons (TabKeys, PickerKeys, PickerKeyGroup) wrap.
        @JvmField val ICON_E = IconLambda(0)
        @JvmField val ICON_F = IconLambda(1)
        @JvmField val ICON_G = IconLambda(2)
        @JvmField val ICON_H = IconLambda(3)
        @JvmField val ICON_I = IconLambda(4)
    }
}
