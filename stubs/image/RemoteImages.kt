// Made-up name: image.RemoteImages stands for coil.compose.SingletonAsyncImageKt; show hands on to AsyncImage (compiled form, explicit composer) through h3.k_2.
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

object RemoteImages {
    /** AsyncImage(model, contentDescription, modifier, contentScale, colorFilter) */
    @JvmStatic
    fun show(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) = h3.k_2.b(model, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults)
}
