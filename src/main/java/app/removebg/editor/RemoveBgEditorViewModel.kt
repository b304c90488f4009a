package app.removebg.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.BlurProcessor
import app.ui.state.ProgressLoading
import app.ui.state.UiState
import java.io.File
import java.io.FileOutputStream
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * View model of the remove-background editor: the image and mask being edited, the history of
 * steps, the brush strokes of the current step, and the files the editor hands on (the cut-out
 * for the edit-background screen, the mask for the crop screen).
 */
class RemoveBgEditorViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
    @JvmField val blurProcessor: BlurProcessor,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService) {

    @JvmField
    val editorUiState = MutableStateFlow(MainEditorUiModel())

    /** Errors of the editor, for the screen to show. */
    val stateFlow: Flow<UiState>
        get() = eventFlow

    /** The saved cut-out to open in the edit-background screen; null once handled. */
    @JvmField
    val maskBitmapState = MutableStateFlow<String?>(null)

    /** The saved mask to open in the crop screen; null once handled. */
    @JvmField
    val cropRectState = MutableStateFlow<String?>(null)

    /** The progress popup; null hides it. */
    @JvmField
    val progressState = MutableStateFlow<ProgressLoading?>(null)

    /** The file of the uncropped image, for merging a crop back into it. */
    @JvmField
    var savedBitmapPath: String? = null

    @JvmField
    val undoRedoHistory = UndoRedoHistory()

    /** Brush strokes restored from a history step, for the editor view to take over. */
    @JvmField
    var undoStack: Stack<BrushAction>? = null

    @JvmField
    var redoStack: Stack<BrushAction>? = null

    @JvmField
    val repository = Repository(context)

    fun showLoading() {
        progressState.value = ProgressLoading(0)
    }

    fun hideLoading() {
        progressState.value = null
    }

    /** The current step; with brushHistory the strokes restored from the history are kept in it. */
    fun snapshot(brushHistory: Boolean): EditorParams {
        val state = editorUiState.value
        return EditorParams(
            state.editingBitmapPath,
            state.maskBitmapPath,
            state.cropRect,
            if (brushHistory) undoStack ?: Stack() else Stack(),
            if (brushHistory) redoStack ?: Stack() else Stack(),
        )
    }

    /** Makes a second undo or redo wait until the step before it is restored, so it snapshots that step. */
    private val historyLock = Mutex()

    fun canUndo(): Boolean = undoRedoHistory.undoStack.isNotEmpty()

    fun canRedo(): Boolean = undoRedoHistory.redoStack.isNotEmpty()

    /** Goes back one step: the current step moves to the redo side and the files of the last one are loaded. */
    suspend fun undo() {
        historyLock.withLock {
            if (undoRedoHistory.undoStack.isEmpty()) return
            undoRedoHistory.redoStack.push(snapshot(true))
            restore(undoRedoHistory.undoStack.pop())
        }
    }

    suspend fun redo() {
        historyLock.withLock {
            if (undoRedoHistory.redoStack.isEmpty()) return
            undoRedoHistory.undoStack.push(snapshot(true))
            restore(undoRedoHistory.redoStack.pop())
        }
    }

    private suspend fun restore(params: EditorParams) {
        val bitmap = params.editingBitmapPath?.let { repository.loadBitmap(it) }
        val mask = params.maskBitmapPath?.let { repository.loadBitmap(it) }
        undoStack = params.undoBrushActionStack
        redoStack = params.redoBrushActionStack
        editorUiState.value = editorUiState.value.copy(
            editingBitmap = bitmap,
            maskBitmap = mask,
            cropRect = params.cropRect,
            editingBitmapPath = params.editingBitmapPath,
            maskBitmapPath = params.maskBitmapPath,
        )
    }

    /** Saves and loads the editor's bitmaps as PNG files in the cache. */
    class Repository(private val context: Context) {
        suspend fun saveBitmap(bitmap: Bitmap): String? = withContext(Dispatchers.IO) {
            try {
                val dir = File(context.cacheDir, "remove_background").apply { mkdirs() }
                val file = File(dir, "edit_${System.nanoTime()}.png")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                file.path
            } catch (e: Exception) {
                null
            }
        }

        suspend fun loadBitmap(path: String): Bitmap? = withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(path)?.copy(Bitmap.Config.ARGB_8888, true)
        }
    }
}
