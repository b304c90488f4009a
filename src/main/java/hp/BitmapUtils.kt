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
import app.login.CloseButtonContent
import app.login.LoginLabelContent
import app.login.LoginViewModel
import app.login.NavRouteBuilder
import app.login.RunOwnerAction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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
     * LoginActivity's sign-in screen, a graph of two routes sliding as NavRouteBuilder's transitions say: "main", a
     * close button (onExit) above the sign-in options that ContentRenderer kind 6 lays out with the view model's
     * Apple, Google and Facebook launchers, its e-mail option going to "email", the e-mail screen: a back arrow and
     * its title above ContentRenderer kind 7's form. A failed sign-in (or sending) shows the failure until closed.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun loginScreen(onExit: () -> Any?, viewModel: LoginViewModel) {
        val state = viewModel.uiState.collectAsState()
        if (state.value.isError) {
            AlertDialog(
                onDismissRequest = RunOwnerAction(viewModel, 1),
                confirmButton = { TextButton(onClick = RunOwnerAction(viewModel, 1), content = CloseButtonContent.CLOSE_PRIMARY.content) },
                title = LoginLabelContent.FAILED_TITLE.content,
                text = LoginLabelContent.FAILED_DESCRIPTION.content,
            )
        }
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "main",
            enterTransition = NavRouteBuilder.NAV_GRAPH_PRIMARY as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition = NavRouteBuilder.NAV_GRAPH_SECONDARY as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition = NavRouteBuilder.NAV_GRAPH_TERTIARY as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition = NavRouteBuilder.NAV_GRAPH_QUATERNARY as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        ) {
            composable(route = "main") {
                Scaffold(
                    topBar = {
                        IconButton(onClick = { onExit() }) {
                            Image(imageVector = ImageVector.vectorResource(id = R.drawable.image_close), contentDescription = null)
                        }
                    },
                    content = ContentRenderer(6, { navController.navigate(route = "email") }, viewModel) as @Composable (PaddingValues) -> Unit,
                )
            }
            composable(route = "email") {
                Scaffold(
                    topBar = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            IconButton(onClick = { navController.popBackStack() }, content = LoginLabelContent.BACK_ICON.content)
                            LoginLabelContent.EMAIL_METHOD_LABEL.content()
                        }
                    },
                    content = ContentRenderer(7, viewModel, state) as @Composable (PaddingValues) -> Unit,
                )
            }
        }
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
