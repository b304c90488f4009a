// Bridge: com.facebook.appevents.l_2 stands for androidx.viewbinding.ViewBindings; o(id, view) hands on to findChildViewById(view, id).
// q(cursor, name) is androidx.room.util.CursorUtil.getColumnIndexOrThrow.
// b is lottie-compose LottieAnimation(composition, progress, modifier, ..., contentScale, ...) in the compiled form
// (explicit composer, $changed words and $default mask; the defaulted arguments keep the library defaults).
package com.facebook.appevents

import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieDynamicProperties
import androidx.viewbinding.ViewBindings
import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object l_2 {
    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    @JvmStatic
    fun <T : View> o(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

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
