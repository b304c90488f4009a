/*
 * A Compose Painter that draws a thumbnail, loaded in the background, for whatever asset is put in
 * assetState. Once remembered, it starts a main-thread coroutine that collects assetState and runs
 * ThumbnailLoadJob on the IO dispatcher for each non-null asset. It hands each result to
 * updateState, which swaps the painter that onDraw draws with the stored alpha and color filter.
 * Forgetting or abandoning cancels that scope, so a later remember starts a new collector.
 */
package app.picker.state

import android.content.Context
import android.os.Trace
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import app.gallery.Asset
import kotlinx.coroutines.launch

class VideoThumbnailPainter(
    @JvmField val context: Context,
    @JvmField val listener: ThumbnailSize
) : Painter(), RememberObserver {

    /**
     * Non-null only while remembered. onRemembered checks it so it won't start a second collector,
     * and updateState checks it before passing lifecycle calls on.
     */
    private var scope: CoroutineScope? = null
    private var painter: Painter? = null
    /**
     * Holds the same painter as the plain field above, but as snapshot state, so reading it in
     * onDraw triggers a redraw when it changes.
     */
    private var currentPainter: Painter? by mutableStateOf(null)
    private var alpha by mutableFloatStateOf(1f)
    private val sizeFlow = MutableStateFlow(Size.Zero)
    private var colorFilter: ColorFilter? by mutableStateOf(null)
    /**
     * The plain copy that updateState reads as the old state. The observable state below has a
     * private setter.
     */
    private var currentState: PainterState = EmptyState.INSTANCE
    private var state: PainterState by mutableStateOf(EmptyState.INSTANCE)
        private set
    private var request: Any? by mutableStateOf(null)
    private var onStateChanged: ((PainterState) -> Unit)? = null

    override fun DrawScope.onDraw() {
        sizeFlow.value = size
        // Nothing is drawn until the first load finishes, because currentPainter starts out null.
        currentPainter?.run {
            with(this) {
                draw(size, alpha, colorFilter)
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        // Returning true tells Compose the painter applies the alpha itself in draw.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onRemembered() {
        // The finally block closes the trace section, even on the early return.
        Trace.beginSection("VideoThumbnailPainter.onRemembered")
        try {
            // A second remember without a forget in between keeps the first scope and collector.
            if (scope != null) return
            // With SupervisorJob, a failing child does not cancel the scope. Main.immediate starts
            // the collector right away when already on the main thread.
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }.run {
                firstRemember?.onRemembered()
                launch {
                    collectThumbnail()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
        firstRemember?.onForgotten()
    }

    override fun onAbandoned() {
        scope?.cancel()
        scope = null
        firstRemember?.onAbandoned()
    }

    /**
     * Before the first load, no intrinsic size is reported.
     */
    override val intrinsicSize: Size
        get() = currentPainter?.intrinsicSize ?: Size.Unspecified

    private inline val firstRemember: RememberObserver?
        get() = painter as? RememberObserver

    /** The asset shown; rememberAsset sets it on every composition. */
    val assetState = MutableStateFlow<Asset?>(null)

    /** The state of the last finished load; rememberAsset clears it before refresh(). */
    var cachedResult: PainterState? = null

    /** Shows the last finished load again, if there is one; a new asset is loaded by the collector. */
    fun refresh() {
        cachedResult?.let { updateState(it) }
    }

    /** Loads the thumbnail of each new asset (ThumbnailLoadJob), dropping a load the next asset overtakes. */
    private suspend fun collectThumbnail() {
        // collectLatest cancels a load that is still running when a newer asset arrives.
        // filterNotNull means setting null keeps the last result shown. A StateFlow skips values
        // equal to the current one, so setting the same asset again does not reload.
        assetState.filterNotNull().collectLatest { asset ->
            val result = withContext(Dispatchers.IO) { ThumbnailLoadJob(this@VideoThumbnailPainter, asset, null).invokeSuspend(Unit) } as PainterState
            // Cached before the state update so that refresh can show it again.
            cachedResult = result
            updateState(result)
        }
    }

    companion object {
        /**
         * As an extension declared in the companion, it can still read and write the instance's
         * private fields.
         */
        @JvmStatic fun VideoThumbnailPainter.updateState(newState: PainterState) {
            val oldState = currentState
            currentState = newState
            state = newState
            painter = newState.painter
            currentPainter = painter

            // Hand the remember lifecycle over from the old painter to the new one
            if (scope != null && oldState.painter !== newState.painter) {
                (oldState.painter as? RememberObserver)?.onForgotten()
                (newState.painter as? RememberObserver)?.onRemembered()
            }
            onStateChanged?.invoke(newState)
        }
    }
}
