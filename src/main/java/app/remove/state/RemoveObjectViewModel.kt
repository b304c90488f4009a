/*
 * Holds the state of the object-removal editor: it loads the source image, scales it for display,
 * optionally keeps a larger copy, and records each erase result on the selected stack of
 * mediaSelectionStacks. A new erase result is pushed to selected and clears recent, so edits that
 * were undone are dropped. revertToOriginal empties both stacks and reloads the image. The session
 * and image ids sent to analytics come from the newest entry on selected and fall back to
 * pendingSessionId. Output leaves through stateFlow, currentImage, selectedObjects and uiEvents,
 * and init starts two preference collectors that run for the view model's lifetime.
 */
package app.remove.state

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.editor.models.ErasedState
import app.flow.collect.DataFlowMapper
import app.lifecycle.IxveLioPrefs
import app.premium.EditorViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.MediaSelectionStacks
import app.remove.tasks.PreviewSettings
import app.remove.tasks.RemoteConfig
import app.remove.tasks.ServiceDependencies
import app.auth.ApiService
import app.state.APIError
import app.state.DeleteObjectSuccess
import app.state.Event
import app.state.InternetError
import app.state.NoEvent
import app.state.ResetDone
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.serialization.isNetworkAvailable
import util.orFalse
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prefs.dataStore
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.EraseObjectResponse

class RemoveObjectViewModel(
    private val removeObjectRepository: AppPreferences,
    private val billingManager: BillingManager,
    context: Context,
    private val editorServices: ApiService,
    val removedObjectStacks: ServiceDependencies,
    private val previewSettings: PreviewSettings,
    val mediaSelectionStacks: MediaSelectionStacks,
) : EditorViewModel(removeObjectRepository, billingManager, context, editorServices) {

    /**
     * Set only by handleLoadedBitmap. It holds a copy bounded by currentDimension when enhance is
     * on and the image is large enough, and is null otherwise.
     */
    var processedBitmap: Bitmap? = null
    /**
     * Collects the tags of every erase result and is cleared only by revertToOriginal; a snapshot
     * is emitted on selectedObjects after each erase.
     */
    val selectedObjectsList = mutableListOf<Any>()
    /**
     * Makes logFirstTimeProcessed log at most once per view model instance.
     */
    private var isFirstProcess = true

    /**
     * A StateFlow keeps only the latest value, so emitting an event equal to the current one does
     * not reach collectors again.
     */
    val uiEvents = MutableStateFlow<Event>(NoEvent)
    /** Undo/redo over the erase stacks: committed edits (selected) and undone ones (recent). */
    @JvmField val history = EraseHistory(mediaSelectionStacks)
    @JvmField val stateFlow =
        MutableStateFlow(
            RemoveObjectUiModel(
                null,
                emptyList<Any>(),
                false,
                false,
                null,
                null,
                false,
                false,
                false,
                false
            )
        )
    /**
     * Has no replay, so emit waits until every subscriber has taken the value, and values emitted
     * while nobody subscribes are lost.
     */
    internal val _selectedObjects = MutableSharedFlow<List<Any>>()
    private val _currentImage = MutableStateFlow<Bitmap?>(null)
    /**
     * Used as the fallback by getImageId and getSessionId while the selected stack is empty.
     */
    var pendingSessionId: String? = null

    var editRequest: Job? = null
    val currentImage = _currentImage.asStateFlow()

    val selectedObjects = _selectedObjects.asSharedFlow()

    internal val enhanceEnabled: Boolean

    override fun getScreenName() = "remove_object"


    init {

        val removeObjectConfig = RemoteConfig.getRemoveObjectConfig()
        // Example: with enableEnhance and disableEnhanceFreeUser both set, premium users get
        // enhance and free users do not.
        enhanceEnabled = removeObjectConfig.enableEnhance.orFalse()
                && (IxveLioPrefs.isPremiumUser() || !removeObjectConfig.disableEnhanceFreeUser.orFalse())

        // Must run after enhanceEnabled is assigned, because loadImage and handleLoadedBitmap
        // branch on it.
        loadImage()

        viewModelScope.launch {
            // distinctUntilChanged skips repeated values, and collectLatest cancels a running
            // TextRemovalUpdater when a new value arrives.
            IxveLioPrefs.createDataFlow().distinctUntilChanged()
                .collectLatest(TextRemovalUpdater(this@RemoveObjectViewModel, null) as suspend (Boolean) -> Unit)
        }
        viewModelScope.launch {
            val dataFlow2 = IxveLioApplication.instance.dataStore.data

            // Uses the same pattern over the application DataStore as mapped by DataFlowMapper;
            // both collectors stop when viewModelScope is cleared.
            DataFlowMapper(dataFlow2).distinctUntilChanged()
                .collectLatest(WireRemovalUpdater(this@RemoveObjectViewModel, null) as suspend (Boolean) -> Unit)
        }
    }

    fun logFirstTimeProcessed() {
        if (isFirstProcess) {
            val sessionId = getSessionId()

            Bundle().run {
                putString("session_id", sessionId)
                Firebase.analytics.logEvent("FIRST_TIME_PROCESSED_IMAGE", this)
            }
            isFirstProcess = false
        }
    }

    /**
     * Builds an ErasedState in which a missing sessionId becomes an empty string, and marks a
     * result as present only when resultSessionId is non-empty. It then commits the state, appends
     * the tags, emits the list and signals DeleteObjectSuccess.
     */
    suspend fun emitEraseResult(
        response: EraseObjectResponse,
        selectedTags: List<Any>,
        addToStack: Boolean,
        jsonMode: Boolean,
    ) {
        val editedImage = response.editedImage
        val data = ErasedState(
            editedImage?.image,
            editedImage?.mask,
            response.sessionId ?: "",
            response.resultSessionId,
            editedImage?.imageId,
            selectedTags,
            response.resultSessionId.isNullOrEmpty().not(),
            jsonMode,
            addToStack
        )

        mediaSelectionStacks.selected.push(data)
        // Because recent is cleared after every new commit, edits undone before this one can no
        // longer be redone.
        mediaSelectionStacks.recent.clear()
        selectedObjectsList.addAll(selectedTags)
        // toList emits a copy, so collectors do not see tags added later.
        _selectedObjects.emit(selectedObjectsList.toList())

        stateFlow.update { currentState ->
            currentState.copy(
            )
        }

        emitEvent(DeleteObjectSuccess.instance)
    }

    /**
     * Logs the click with mode Brush when a mask is given and AutoAI otherwise, then launches
     * eraseObject with the ids converted to strings.
     */
    fun onRemoveClick(
        selectedIds: List<Any>,
        selectedObjects: List<Any>,
        currentMask: Bitmap?,
        originalBitmap: Bitmap?,
        addToStack: Boolean,
        usePromptToScan: Boolean,
    ) {

        val sessionId = getSessionId()
        val imageId = getImageId()
        val mode = if (currentMask != null) {
            "Brush"
        } else {
            "AutoAI"
        }

        Bundle().run {
            putString("session_id", sessionId)
            putString("image_id", imageId)
            putString("mode", mode)
            putString(
                "removed_object_types",
                selectedObjects.joinToString(",").take(100)
            )

            Firebase.analytics.logEvent("REMOVE_OBJECT_CLICK_REMOVE", this)
        }

        // onRemoveClick returns before the erase finishes, and the erase is cancelled if the view
        // model is cleared.
        viewModelScope.launch {
            eraseObject(
                currentMask,
                originalBitmap,
                selectedIds.map { it.toString() },
                addToStack,
                usePromptToScan
            )
        }
    }

    /**
     * Uses the image id of the newest committed edit, or pendingSessionId when the selected stack
     * is empty; null becomes an empty string.
     */
    fun getImageId(): String {
        val imageId: String? = if (mediaSelectionStacks.hasSelection()) {
            mediaSelectionStacks.selected.lastOrNull()?.imageId
        } else {
            pendingSessionId
        }
        return imageId ?: ""
    }

    /**
     * Follows the same lookup as getImageId, but for the session id of the newest committed edit.
     */
    fun getSessionId(): String {
        val sessionId = if (mediaSelectionStacks.hasSelection()) {
            mediaSelectionStacks.selected.lastOrNull()?.currentSessionId
        } else {
            pendingSessionId
        }
        return sessionId ?: ""
    }

    fun emitEvent(event: Event) {
        uiEvents.value = event
    }


    /** Drops every committed edit and shows the original image again. */
    fun revertToOriginal() {
        mediaSelectionStacks.selected.clear()
        mediaSelectionStacks.recent.clear()
        selectedObjectsList.clear()
        // Reloads before ResetDone is emitted, so on success currentImage already holds the
        // original when listeners react.
        loadImage()
        emitEvent(ResetDone.instance)
    }

    fun clearSelectionState() {
        stateFlow.update { it.copy(shouldShowSuggestionMessage = false) }
    }

    /**
     * When enhance is off, the image comes from the repository. Otherwise the cached original is
     * decoded and currentDimension becomes the smaller of previewDimension and the image's longest
     * side.
     */
    fun loadImage() {
        Bundle().run {
            Firebase.analytics.logEvent("EDITOR_LOAD_IMAGE", this)
        }

        runCatching {
            return@runCatching if (!enhanceEnabled) {
                removeObjectRepository.getImage()
            } else {
                val repository = previewSettings.cache
                val byteArray = repository.getOriginalImage()
                val loadedBitmap = repository.decodeBitmap(byteArray)
                val maxDim = maxOf(loadedBitmap.width, loadedBitmap.height)
                // Example: previewDimension 2048 and a 1500×1000 image give currentDimension 1500,
                // so the image is never scaled up.
                previewSettings.currentDimension = min(previewSettings.previewDimension, maxDim)
                loadedBitmap
            }
        }.let {
            val loaded = it.getOrNull()
            // Runs before the failure check; on failure loaded is null and handleLoadedBitmap
            // returns at once.
            loaded.handleLoadedBitmap()

            it.onFailure {
                emitEvent(APIError.instance)

                // Returns from loadImage itself, which the inline onFailure lambda allows.
                return
            }
        }
    }

    /**
     * Does nothing when objects are already detected and reports InternetError when offline.
     * Otherwise it launches ScanObjectsRequest with the start time in milliseconds.
     */
    fun submitRemoval() {

        if (!stateFlow.value.detectedObjects.isNullOrEmpty()) {
            return
        }

        if (context.isNetworkAvailable().not()) {
            emitEvent(InternetError.instance)
            return
        }

        val startTime = System.currentTimeMillis().toDouble()

        viewModelScope.launch { ScanObjectsRequest(this@RemoveObjectViewModel, startTime).run() }
    }

    /**
     * With enhance off, the bitmap is shown unchanged. With enhance on, a display copy is bounded
     * by defaultDimension, and processedBitmap is bounded by currentDimension when the image is
     * large enough.
     */
    fun Bitmap?.handleLoadedBitmap() {
        if (this == null) return

        if (enhanceEnabled.not()) {
            _currentImage.value = this
            return
        }

        // A full-size copy is kept only when the image reaches the enhanced dimension
        processedBitmap = if (previewSettings.currentDimension > previewSettings.defaultDimension) {
            val maxDimSize = maxOf(width, height)

            // The 2-pixel allowance also accepts near misses; for example, currentDimension 1500
            // accepts a longest side of 1498.
            if (maxDimSize >= previewSettings.currentDimension - 2) {
                val aspectRatio = width.toFloat() / height.toFloat()

                val newWidth: Int
                val newHeight: Int

                // The longer side is capped and the other side follows the aspect ratio; a square
                // image takes the else branch. Example: 3000×2000 with a cap of 2048 gives
                // 2048×1365.
                if (aspectRatio > 1) {
                    newWidth = width.coerceAtMost(previewSettings.currentDimension).toInt()
                    newHeight = (newWidth / aspectRatio).toInt()
                } else {
                    newHeight = height.coerceAtMost(previewSettings.currentDimension).toInt()
                    newWidth = (newHeight * aspectRatio).toInt()
                }

                Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
            } else {
                null
            }
        } else {
            null
        }

        // The displayed image is limited to the default dimension
        val aspectRatio = width.toFloat() / height.toFloat()
        val newWidth: Int
        val newHeight: Int

        // Example: defaultDimension 1024 and a 1000×2000 portrait image give height 1024 and width
        // 512, while images already under the cap keep their size.
        if (aspectRatio > 1) {
            newWidth = width.coerceAtMost(previewSettings.defaultDimension)
            newHeight = (newWidth / aspectRatio).toInt()
        } else {
            newHeight = height.coerceAtMost(previewSettings.defaultDimension)
            newWidth = (newHeight * aspectRatio).toInt()
        }

        _currentImage.value = Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    }


}
