package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Center
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Image
import ixvelio.app.remove.melvovan.data.template.Position
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import java.util.WeakHashMap
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/** A main-thread scope owned by the view; it is cancelled when the view leaves its window. */
val View.viewScope: CoroutineScope
    get() = viewScopes[this] ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
        viewScopes[this] = scope
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                viewScopes.remove(v)
                scope.cancel()
            }
        })
    }

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** The string resource named name, or null when the name is null or unknown. */
fun Context.getStringByName(name: String?): String? {
    if (name.isNullOrEmpty()) return null
    val id = resources.getIdentifier(name, "string", packageName)
    return if (id == 0) null else getString(id)
}

fun Resources.readRawResource(id: Int): String =
    openRawResource(id).bufferedReader().use { it.readText() }

/** Centre of the view in its parent's coordinates. */
fun centerPoint(view: View): PointF =
    PointF(view.x + view.width / 2.0f, view.y + view.height / 2.0f)

/** The largest size of the given aspect ratio that fits inside width x height. */
fun fitSize(ratio: Float, width: Int, height: Int): Size =
    if (width.toFloat() / height > ratio) {
        Size((height * ratio).roundToInt(), height)
    } else {
        Size(width, (width / ratio).roundToInt())
    }

/** The smallest size of the given aspect ratio that covers width x height. */
fun coverSize(ratio: Float, width: Int, height: Int): Size =
    if (width.toFloat() / height > ratio) {
        Size(width, (width / ratio).roundToInt())
    } else {
        Size((height * ratio).roundToInt(), height)
    }

/**
 * A concept holding the cut-out object, placed on a canvas of the given ratio where it stood in
 * its original photo; the photo is fitted into the canvas.
 */
fun createConcept(data: RemovedImageData, ratio: AspectRatio): Concept {
    val origin = data.originBox
    val box = data.objectBox
    val fitted = fitSize(origin.width().toFloat() / origin.height(), ratio.width, ratio.height)
    val factor = fitted.width.toFloat() / origin.width()
    val centerX = 0.5f + (box.exactCenterX() - origin.exactCenterX()) * factor / ratio.width
    val centerY = 0.5f + (box.exactCenterY() - origin.exactCenterY()) * factor / ratio.height
    return Concept(
        id = System.currentTimeMillis().toString(),
        image = Image(path = data.objecturi.toString(), width = box.width() * factor, height = box.height() * factor),
        label = data.label,
        position = Position(center = Center(centerX, centerY)),
        // The cut-out is the template's replaceable concept: background generation works on it.
        isReplaceable = true
    )
}

/**
 * A banner ad of the given unit across the full width, loaded once when its view is made, in the compiled form
 * PickerScreenKt calls (changed, defaults, composer, modifier, adUnitId, adSize): a null modifier or size takes the
 * default, Modifier and the anchored adaptive size for the screen width (as AdsManager.createBannerAd).
 */
fun AdBanner(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, adUnitId: String, adSize: AdSize?) {
    val call: @Composable () -> Unit = {
        AndroidView(
            factory = { context ->
                AdView(context).apply {
                    val metrics = context.resources.displayMetrics
                    setAdSize(adSize ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (metrics.widthPixels / metrics.density).toInt()))
                    setAdUnitId(adUnitId)
                    loadAd(AdRequest.Builder().build())
                }
            },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, 0)
}
