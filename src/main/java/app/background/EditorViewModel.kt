/*
 * A view model that holds the photo editor's state as flows: the image being edited, the chosen
 * tool, filter, adjust and draw states, the LUT list, templates, export state and the undo and
 * redo stacks. Every new result, whether a tool output, a filter or a restored result, goes
 * through pickupLoad. pickupLoad rewrites uiState, pushes a HistoryItem onto the undo stack,
 * clears the redo stack and refreshes the top bar. The init block rebuilds state from the
 * SavedStateHandle, loads and groups the LUT items, and keeps reachLimit in step with the
 * usage-limit flow. Export and save run in viewModelScope, and export first renders any filter or
 * adjustment through resolveSourceUri.
 */
package app.background

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.RemoteConfig
import app.remove.tasks.RepositoryHolder
import app.remove.tasks.ServiceDependencies
import app.serialization.isTrue
import app.model.ToolMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.premium.SubscriptionViewModel
import app.premium.incrementSaveCounters
import app.ui3.safeApiCall
import session.SessionStore
import app.melvovan.template.SessionRepository
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EditorSticker
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.network.model.LUTItemFactory
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.customview.ViewIdsState
import ixvelio.app.remove.screen.editor.stickers.StickerTab as StickerTabItem
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.picker.ImagePickerHandler
import ixvelio.app.remove.melvovan.data.template.Template
import app.editor.ui.SaveButtonState
import app.ui.util.readRawResource

/**
 * Picker calls are delegated to picker, and cancel and pickupImage also forward to that same
 * picker explicitly.
 */
class EditorViewModel(
    private val savedStateHandle: SavedStateHandle,
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
    @JvmField val history: UndoRedoStacks,
    private val sessionStore: SessionStore,
    private val serviceDependencies: ServiceDependencies,
    val repositoryHolder: RepositoryHolder,
    private val picker: ImagePickerHandler
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService),
    ImagePickerHandler by picker {

    var pollingLoadJob: Job? = null
    var activeTask: Job? = null
    var isSheetShown = false

    /**
     * Each tool list comes from a one-shot flow and holds the empty list given to stateInScope
     * until that flow has emitted.
     */
    val allTools = stateInScope(flow { emit(EditorTools.allTools()) }, emptyList())
    val portraitTools = stateInScope(flow { emit(EditorTools.portraitTools()) }, emptyList())
    val quickTools = stateInScope(flow { emit(EditorTools.quickTools()) }, emptyList())
    /**
     * The sticker tabs come from loadStickers, so they come from the network or from the bundled
     * JSON, and may be empty.
     */
    val stickerTabs = stateInScope(flow { emit(loadStickers()) }, emptyList())

    /**
     * exportImage reads this value and ignores new calls while it is Exporting.
     */
    val exportState = MutableStateFlow<ExportState>(ExportIdle)
    /**
     * Building the initial state calls getSourceUri, so the view model cannot be built without a
     * "uri" entry in the SavedStateHandle.
     */
    @JvmField val uiState = MutableStateFlow(
        EditorUiState(getSourceUri(), null, null, null, null, null, false, null, emptyList(), null, null)
    )
    /**
     * The top bar starts with undo and redo off and save disabled, and updateHistoryState is what
     * enables save.
     */
    val topAppBarUiState = MutableStateFlow(TopAppBarUiState(false, false, null, SaveButtonState.DISABLE))
    val saveUiState = MutableStateFlow(SaveUiState(null, false))
    val removeTextWireUiState = MutableStateFlow(RemoveTextWireUiState())
    val popupState = MutableStateFlow<Any?>(null)

    /** The template categories of the template menu (FetchTemplateCategoriesTask loads them). */
    @JvmField val templatesState = MutableStateFlow<TemplateLoadState>(IdleState.INSTANCE)
    val templateRepository = SessionRepository(context, apiService)

    // The names the editor's action files read these by.
    @JvmField val state = uiState
    @JvmField val stickerState = removeTextWireUiState
    @JvmField val maskState = popupState
    val prefs: AppPreferences get() = bitmapHandler
    val repository get() = serviceDependencies
    @JvmField internal val _state = removeTextWireUiState
    val loadJob get() = textDetectionJob
    val segmenter get() = serviceDependencies.textDetector.segmenter
    val stickerTools = AdjustTools()

    /**
     * There is no replay and one extra slot that drops the oldest value. Emitting never suspends,
     * and if two events arrive before the collector takes one, only the newer event is kept.
     */
    val events = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The detector is warmed up on the IO dispatcher only when the remote config enables text
     * detection. Otherwise this is null, and so is loadJob.
     */
    val textDetectionJob: Job? =
        if (RemoteConfig.getOneDeviceConfig().textDetection?.enable.isTrue()) {
            viewModelScope.launch(Dispatchers.IO) { serviceDependencies.textDetector.warmUp() }
        } else {
            null
        }

    init {
        // Only photo services are kept, and they are used only to match the saved "service" name.
        val homeServices = RemoteConfig.getSnapServices().filter { it.mediaType == ToolMediaType.PHOTO }

        val savedUri = savedStateHandle.get<Uri>("result_uri")
        val savedService = savedStateHandle.get<String>("service")
        val initialService = homeServices.find { it.serviceName == savedService }

        // A service is preselected only on a fresh open. When a saved result exists, that result
        // is replayed through pickupLoad below instead. reachLimit starts false until the limit
        // flow emits.
        uiState.update { state ->
            state.copy(
                editingUri = savedUri ?: getSourceUri(),
                initialService = if (initialService != null && savedUri == null) initialService else null,
                reachLimit = false
            )
        }

        // The restored result becomes a new undo step, since pickupLoad pushes it onto the undo
        // stack.
        if (savedUri != null) {
            pickupLoad(savedUri, savedService)
        }
        viewModelScope.launch { groupLutItems(repositoryHolder.getLutItems()) }
        // This collector runs for as long as viewModelScope lives.
        viewModelScope.launch {
            serviceDependencies.usageLimitReached.collect { reached ->
                uiState.update { it.copy(reachLimit = reached) }
            }
        }
    }

    /**
     * requireNotNull throws if the "uri" argument is missing.
     */
    fun getSourceUri(): Uri {
        return requireNotNull(savedStateHandle.get<Uri>("uri"))
    }

    fun originalUri(): Uri = getSourceUri()

    /**
     * No filter, adjust or draw state is passed here, so pickupLoad keeps the current ones.
     */
    fun setResultUri(resultUri: Uri, updatedTool: String?) = pickupLoad(resultUri, updatedTool)

    fun onHistoryChanged() = updateHistoryState()

    /** Saves the image with bitmap (the canvas's text and stickers) drawn over it (SaveImageTask). */
    fun saveBitmap(bitmap: Bitmap?) {
        viewModelScope.launch { SaveImageTask(bitmap, this@EditorViewModel).invoke(this) }
    }

    /** Saves at compression quality 90 (AppPreferences.saveToGallery's default) rather than 100. */
    val saveHighQuality = MutableStateFlow(true)

    /**
     * The undo and redo flags follow whether each stack is empty. Each call also enables save and
     * clears the third field.
     */
    fun updateHistoryState() {
        topAppBarUiState.update {
            it.copy(history.undoStack.isNotEmpty(), history.redoStack.isNotEmpty(), null, SaveButtonState.ENABLE)
        }
    }

    fun resetRemoveTextWireState() {
        removeTextWireUiState.update { RemoveTextWireUiState() }
    }

    /**
     * A successful call uses the server's data. An error falls back to the raw JSON resource, and
     * a parse failure there gives null, which leads to an empty list.
     */
    private suspend fun loadStickers(): List<StickerTabItem> {
        val responseData = when (val state = safeApiCall { repositoryHolder.getEditorSticker() }) {
            is CustomResult.Success -> state.data
            is CustomResult.Error -> {
                // Falls back to the stickers bundled with the app
                val json = context.resources.readRawResource(R.raw.editor_stickers)
                try {
                    Gson().fromJson<EditorSticker>(json, object : TypeToken<EditorSticker>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
        }
        val tabs = responseData?.stickerTab?.map { tab ->
            StickerTabItem(
                tab.stickers.map(::StickerItem),
                tab.iconUrl,
                -1
            )
        }
        return tabs ?: emptyList()
    }

    // Orders the items by category and puts a divider between the categories.
    fun groupLutItems(items: List<LUTItem>) {
        val grouped = ArrayList<LUTItem>()

        val categories = items.map { it.category }.distinct()

        for (category in categories) {
            val categoryItems = items.filter { it.category == category }
            grouped.addAll(categoryItems)
            grouped.add(LUTItemFactory.createDividerItem(category))
        }

        // The guard keeps removeAt from running on an empty list, so empty input stays empty.
        if (grouped.isNotEmpty()) {
            grouped.removeAt(grouped.lastIndex)
        }
        uiState.update { it.copy(lutItems = grouped) }
    }

    // Returns the current image, rendered with the selected filter and adjustments if there are any.
    suspend fun resolveSourceUri(): Uri {
        val filterState = uiState.value.filterState
        val lutItem = filterState?.filterItem
        val adjustState = uiState.value.adjustState
        if (lutItem == null && adjustState == null) {
            return uiState.value.editingUri
        }
        return withContext(Dispatchers.IO) {
            SaveFilteredImage(this@EditorViewModel, lutItem, adjustState, filterState).run() ?: uiState.value.editingUri
        }
    }

    /**
     * A null filterState, adjustState or drawState means the current one is kept. Each call
     * records one undo step and clears the redo stack.
     */
    fun pickupLoad(
        uri: Uri,
        service: String?,
        filterState: FilterState? = null,
        adjustState: AdjustState? = null,
        drawState: ViewIdsState? = null
    ) {
        // This branch keeps removedImageData and turns the pending editingTemplate into the
        // applied template, and the history item records both.
        if (service == "remove_background" && uiState.value.editingTemplate != null) {
            // The template picked before removing the background becomes the applied one
            uiState.update { state ->
                state.copy(
                    editingUri = uri,
                    service = service,
                    template = uiState.value.editingTemplate,
                    editingTemplate = null
                )
            }
            // The HistoryItem is built after the update, so it captures the state as it is after
            // this result.
            history.undoStack.push(
                HistoryItem(
                    uri,
                    service,
                    uiState.value.removedImageData,
                    uiState.value.template,
                    uiState.value.filterState,
                    uiState.value.adjustState,
                    uiState.value.drawState
                )
            )
            // Once a new step is pushed, the steps that could have been redone no longer apply.
            history.redoStack.clear()
        } else {
            // Any other result drops removed-image data and both templates.
            uiState.update { state ->
                state.copy(
                    editingUri = uri,
                    service = service,
                    removedImageData = null,
                    template = null,
                    editingTemplate = null,
                    filterState = filterState ?: state.filterState,
                    adjustState = adjustState ?: state.adjustState,
                    drawState = drawState ?: state.drawState
                )
            }
            // A null service is stored as an empty string in history.
            history.undoStack.push(
                HistoryItem(
                    uri,
                    service ?: "",
                    null,
                    null,
                    uiState.value.filterState,
                    uiState.value.adjustState,
                    uiState.value.drawState
                )
            )
            history.redoStack.clear()
        }
        // The text and wire state survives only a result that came from remove_text or
        // remove_wire.
        if (service != "remove_text" && service != "remove_wire") {
            resetRemoveTextWireState()
        }
        updateHistoryState()
        // A preview is counted only for services listed in the daily-limit config.
        if (service != null) {
            val limitUsageServices = RemoteConfig.getDailyLimitUsageConfig().limitUsageServices
            if (limitUsageServices?.contains(service).isTrue()) {
                viewModelScope.launch { incrementSaveCounters("editor_preview") }
            }
        }
    }

    override fun cancel() {
        picker.cancel()
    }

    override fun pickupImage(uri: Uri, service: String) {
        picker.pickupImage(uri, service)
    }

    /**
     * When it is not Exporting, the image is rendered with its filters first, and export's return
     * value becomes the new exportState.
     */
    fun exportImage() {
        if (exportState.value is Exporting) return
        viewModelScope.launch {
            exportState.value = serviceDependencies.imageExporter.export(resolveSourceUri())
        }
    }

    fun savePreview(bitmap: Bitmap) {
        viewModelScope.launch { sessionStore.savePreview(bitmap) }
    }

    /**
     * The filter records the URI it was applied to. The same editingUri is pushed again with
     * service "filters", so changing the filter is an undo step without a new image.
     */
    fun applyFilter(item: LUTItem, intensity: Float) {
        val filterState = FilterState(item, intensity, uiState.value.editingUri)
        pickupLoad(uiState.value.editingUri, "filters", filterState)
    }

    /**
     * The selection is written to both states and leaves history untouched.
     */
    fun selectTool(service: String?) {
        uiState.update { it.copy(service = service) }
        removeTextWireUiState.update { it.copy(service = service) }
    }

    fun updateTemplateToEdit(template: Template?) {
        uiState.update { it.copy(editingTemplate = template) }
    }

    /** Loads the template menu's categories again (the retry of its loading bar). */
    fun reloadTemplates() {
        viewModelScope.launch { FetchTemplateCategoriesTask(this@EditorViewModel).invoke(this) }
    }

    /**
     * This returns true only when the limit is reached, the service is listed, and it is
     * remove_text or remove_wire. For example, a listed "remove_background" still returns false.
     */
    fun isLimitedService(service: String): Boolean {
        if (uiState.value.reachLimit) {
            val limitUsageServices = RemoteConfig.getDailyLimitUsageConfig().limitUsageServices
            if (limitUsageServices?.contains(service).isTrue() &&
                (service == "remove_text" || service == "remove_wire")
            ) {
                return true
            }
        }
        return false
    }
}
