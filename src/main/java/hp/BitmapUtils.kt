package hp

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.editor.preview.ContentRenderer
import app.login.LoginViewModel
import ixvelio.app.remove.R
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.util.Base64
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import ixvelio.app.remove.network.model.CustomResult
import retrofit2.Response
import tracking.ClickSource
import tracking.ScreenShownEvent
import java.io.ByteArrayOutputStream

/**
 * The app's bitmap and call helpers that callers reach under this name. Members are added as
 * callers need them.
 */
object BitmapUtils {

    /**
     * LoginActivity's sign-in screen: a close button (onExit) above the sign-in options that
     * ContentRenderer kind 6 lays out with the view model's Apple, Google and Facebook launchers
     * (no e-mail address screen exists in the app, so the e-mail option has no action here).
     */
    @Composable
    fun loginScreen(onExit: () -> Any?, viewModel: LoginViewModel) {
        Scaffold(
            topBar = {
                IconButton(onClick = { onExit() }) {
                    Image(imageVector = ImageVector.vectorResource(id = R.drawable.image_close), contentDescription = null)
                }
            },
            content = ContentRenderer(6, {}, viewModel) as @Composable (PaddingValues) -> Unit,
        )
    }

    /**
     * The image the Uri points at as a software bitmap (Coil) of the caller's own, kept out of the memory cache: the
     * preview renderer recycles it once drawn. Null when it can't be loaded.
     */
    @JvmStatic
    suspend fun loadBitmap(context: Context, uri: android.net.Uri): Bitmap? =
        context.imageLoader.execute(
            ImageRequest.Builder(context).data(uri).allowHardware(false).memoryCachePolicy(coil.request.CachePolicy.DISABLED).build(),
        ).drawable?.toBitmap()

    /** Runs an API call and wraps its outcome (see app.ui3.safeApiCall). */
    @JvmStatic
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): CustomResult<T> =
        app.ui3.safeApiCall(call)

    /** safeApiCall(call), under the name other callers use. */
    @JvmStatic
    suspend fun <T> awaitResult(call: suspend () -> Response<T>): CustomResult<T> = safeApiCall(call)

    /** Runs a request that already yields a CustomResult, on the IO dispatcher. */
    @JvmStatic
    suspend fun <T> withLatency(request: suspend () -> CustomResult<T>): CustomResult<T> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { request() }

    /** Runs a request that already yields a CustomResult, on the IO dispatcher. */
    @JvmStatic
    suspend fun <T> runRequest(request: suspend () -> CustomResult<T>): CustomResult<T> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { request() }

    /**
     * The part of bitmap inside rect (clamped to the bitmap), as base64 PNG: the thumbnail of a
     * detected object.
     */
    @JvmStatic
    fun cropMaskBase64(bitmap: Bitmap, context: Context, rect: RectF): String {
        val bounds = Rect()
        rect.roundOut(bounds)
        if (!bounds.intersect(0, 0, bitmap.width, bitmap.height) || bounds.isEmpty) {
            return ""
        }
        val cropped = Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(), bounds.height())
        val out = ByteArrayOutputStream()
        cropped.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Shows the image the Uri points at (a file Uri) as the slider's before image while the fragment has its view. */
    @JvmStatic
    fun loadIntoSlider(fragment: androidx.fragment.app.Fragment, slider: ixvelio.app.remove.customview.BeforeAfterImageSlider, uri: android.net.Uri) {
        if (fragment.view != null) uri.path?.let { slider.setBeforeImage(it) }
    }

    /** Runs action on clicks of view, skipping a click within 300 ms of the last one. */
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(prefs.DebouncedClickListener(300L, action))
    }

    /** The screen-shown event of the source's screen; start() logs it. */
    @JvmStatic
    fun tracking(source: ClickSource): ScreenShownEvent = ScreenShownEvent(source)

    /** Runs action on clicks of view, skipping a click within 300 ms of the last one. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(prefs.DebouncedClickListener(300L, action))
    }
}
