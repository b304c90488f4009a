package app.background

import android.graphics.Bitmap
import android.net.Uri
import android.text.format.DateUtils
import app.lifecycle.IxveLioPrefs
import app.datastore.saveCounterJson
import app.datastore.toSaveCounter
import app.model.SnapService
import app.model.ToolMediaType
import app.remove.state.TfliteSegmenter
import app.remove.tasks.AppPreferences
import app.remove.tasks.RemoteConfig
import app.remove.tasks.RepositoryHolder
import app.remove.tasks.ServiceDependencies
import app.ui3.safeApiCall
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.customview.ViewIdsState
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import app.editor.ui.SaveButtonState
import ixvelio.app.remove.data.SaveImageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.premium.SubscriptionViewModel
import kotlinx.coroutines.withContext
import session.SessionStore
import kotlinx.coroutines.flow.map
import prefs.PrefsStore

// What the photo editor's view model (EditorViewModel) reads from its states and dependencies
// under the names its code uses.

/** flow as a StateFlow of the view model's scope from initial (SubscriptionViewModel.asLiveState, typed). */
@Suppress("UNCHECKED_CAST")
fun <T> SubscriptionViewModel.stateInScope(flow: Flow<T>, initial: T): StateFlow<T> = asLiveState(flow, initial) as StateFlow<T>

/** The photo editor's view model under the name its job files (DetectTextJob ...) use. */
typealias PhotoEditorViewModel = EditorViewModel

/** One editing step on the undo/redo stacks. */
typealias HistoryItem = EditorAction

/** The image export of the editor; exportImage ignores taps while Exporting. */
sealed class ExportState
object ExportIdle : ExportState()
object Exporting : ExportState()

/** The export finished; result is null when the image could not be read or written. */
class Exported(val result: SaveImageResult?) : ExportState()

/** Writes the editor's current image to the gallery (capped to the remote size unless premium). */
object ImageExporter {
    suspend fun export(uri: Uri): ExportState = withContext(Dispatchers.IO) {
        val maxDimension = if (IxveLioPrefs.isPremium()) Int.MAX_VALUE else RemoteConfig.getRemoveObjectConfig().highDimension ?: 1920
        Exported(AppPreferences.loadSampledBitmap(uri, maxDimension)?.let { AppPreferences.saveToGallery(it) })
    }
}

val ServiceDependencies.imageExporter: ImageExporter
    get() = ImageExporter

/** Keeps the editor's preview image in the temp directory. */
suspend fun SessionStore.savePreview(bitmap: Bitmap) {
    withContext(Dispatchers.IO) { AppPreferences.saveTempBitmap(bitmap, "preview") }
}

fun TopAppBarUiState.copy(
    isUndoAvailable: Boolean = this.isUndoAvailable,
    isRedoAvailable: Boolean = this.isRedoAvailable,
    saveCount: Int? = this.saveCount,
    saveButtonState: SaveButtonState = this.saveButtonState,
): TopAppBarUiState = TopAppBarUiState(isUndoAvailable, isRedoAvailable, saveCount, saveButtonState)

/** The editor's tool lists, from the remote services config. */
object EditorTools {
    private fun photoTools(): List<SnapService> =
        RemoteConfig.getSnapServices().filter { it.isEditorTools && it.mediaType == ToolMediaType.PHOTO }

    fun allTools(): List<SnapService> = photoTools().filter { !it.isPortrait }

    fun portraitTools(): List<SnapService> = photoTools().filter { it.isPortrait }

    fun quickTools(): List<SnapService> = photoTools().filter { it.isAiTool }
}

/** The template applied to the image. */
val EditorUiState.template: Template? get() = currentAppliedTemplate

/** The template picked for editing, not applied yet. */
val EditorUiState.editingTemplate: Template? get() = selectedTemplate

/** The sticker/drawing layer state. */
val EditorUiState.drawState: ViewIdsState? get() = stickerState

@Suppress("UNCHECKED_CAST")
fun EditorUiState.copy(
    editingUri: Uri = this.editingUri,
    initialService: SnapService? = this.initialService,
    service: String? = selectedService,
    removedImageData: RemovedImageData? = this.removedImageData,
    template: Template? = currentAppliedTemplate,
    editingTemplate: Template? = selectedTemplate,
    reachLimit: Boolean = this.reachLimit,
    filterState: FilterState? = this.filterState,
    lutItems: List<*> = filterTabs,
    adjustState: AdjustState? = this.adjustState,
    drawState: ViewIdsState? = stickerState,
): EditorUiState = EditorUiState(
    editingUri, initialService, service, removedImageData, template, editingTemplate, reachLimit,
    filterState, lutItems as List<LUTItem>, adjustState, drawState
)

fun RemoveTextWireUiState.copy(
    service: String? = selectedService,
    eraseSessionId: String? = this.eraseSessionId,
    textEraseState: core.BundleBuilder = this.textEraseState,
    wireEraseState: core.BundleBuilder = this.wireEraseState,
    loadingMessageRes: Int? = this.loadingMessageRes,
    hasError: Boolean = this.hasError,
): RemoveTextWireUiState =
    RemoveTextWireUiState(service, eraseSessionId, textEraseState, wireEraseState, loadingMessageRes, hasError)

/** The filter (LUT) items from the API; none when the call fails. */
suspend fun RepositoryHolder.getLutItems(): List<LUTItem> =
    when (val result = safeApiCall { store.getFilters() }) {
        is CustomResult.Success -> result.data
        else -> emptyList()
    }

/** The sticker tabs from the API. */
suspend fun RepositoryHolder.getEditorSticker() = store.getStickers()

/** The text detection model, loaded once by warmUp before the first detection. */
class TextDetector(private val context: android.content.Context) {
    var segmenter: TfliteSegmenter? = null
        private set

    @Synchronized
    fun warmUp() {
        if (segmenter == null) segmenter = TfliteSegmenter(context)
    }

    companion object {
        @Volatile
        private var instance: TextDetector? = null

        fun of(context: android.content.Context): TextDetector =
            instance ?: synchronized(this) { instance ?: TextDetector(context.applicationContext).also { instance = it } }
    }
}

val ServiceDependencies.textDetector: TextDetector
    get() = TextDetector.of(context)

/**
 * True while the editor preview has reached its daily limit: today's stored count is at the
 * remote limit; premium users and services with no limit never reach it.
 */
val ServiceDependencies.usageLimitReached: Flow<Boolean>
    get() = PrefsStore.getDataStore2(context).data.map { prefs ->
        val limit = RemoteConfig.getDailyLimitUsageConfig().getCounter("editor_preview")
        val counter = prefs.saveCounterJson().toSaveCounter()
        // A count stored on an earlier day starts over.
        !IxveLioPrefs.isPremium() && limit != null && DateUtils.isToday(counter.day) && counter.getCounter("editor_preview") >= limit
    }
