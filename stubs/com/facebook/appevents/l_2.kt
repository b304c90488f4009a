// Bridge: com.facebook.appevents.l_2 stands for lottie-compose's LottieAnimation(composition, progress, modifier, ..., contentScale, ...)
// in the compiled form (b: explicit composer, $changed words and $default mask; the defaulted arguments keep the library defaults),
// which its Kotlin caller calls. The name also stood for androidx.viewbinding.ViewBindings and androidx.room.util.CursorUtil, which
// the code calls under their own names.
package com.facebook.appevents

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieDynamicProperties

object l_2 {
    /** LottieAnimation(composition, progress, modifier, contentScale = contentScale) */
    @JvmStatic
    fun b(
        composition: LottieComposition?, progress: () -> Any?, modifier: Modifier, outlineMasksAndMattes: Boolean,
        applyOpacityToLayers: Boolean, enableMergePaths: Boolean, renderMode: RenderMode?, maintainOriginalImageBounds: Boolean,
        dynamicProperties: LottieDynamicProperties?, contentScale: ContentScale, clipToCompositionBounds: Boolean,
        clipTextToBoundingBox: Boolean, fontMap: Map<String, Typeface>?, asyncUpdates: AsyncUpdates?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            LottieAnimation(composition = composition, progress = { progress() as Float }, modifier = modifier, contentScale = contentScale)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
