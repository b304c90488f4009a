// Bridge: h3.k_2 stands for coil.compose.SingletonAsyncImageKt; b hands on to AsyncImage(model, ...) with the compiled form's explicit composer, $changed and $default mask.
package h3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object k_2 {
    /**
     * AsyncImage(model, contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter); the
     * [defaults] mask counts AsyncImage's full parameter list (modifier bit 2, contentScale bit 6, colorFilter bit 8).
     */
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                contentScale = if (given(6) && contentScale != null) contentScale else ContentScale.Fit,
                colorFilter = if (given(8)) colorFilter else null,
            )
        }
        // The call keeps its own group, as the composable it stands for does.
        composer.startReplaceGroup(1211329330)
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
