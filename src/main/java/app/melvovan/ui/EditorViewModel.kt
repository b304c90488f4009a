package app.melvovan.ui

import android.content.Context
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.BlurProcessor
import app.removebg.editor.BrushAction
import app.removebg.editor.BrushMode
import app.removebg.editor.EditorParams
import app.removebg.editor.MainEditorUiModel
import app.removebg.editor.RemoveBgEditorViewModel
import app.removebg.editor.UndoRedoHistory
import java.util.Stack
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the cut-out editor screen (MelvoVanRemoveBackgroundMainEditorActivity): the image
 * and mask being edited with their files, the steps of its own history, the brush strokes restored
 * from a step, the brush mode and whether the editor view or the original is shown.
 */
class EditorViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
    @JvmField val blurProcessor: BlurProcessor,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService) {

    /** What the screen shows around the editor view. */
    data class UiState(
        val brushMode: BrushMode = BrushMode.ERASE,
        val showEditorView: Boolean = true,
    )

    /** The image and mask being edited, with their files and the crop. */
    @JvmField
    val pathState = MutableStateFlow(MainEditorUiModel())

    /** Brush mode and editor view of the screen (the inherited uiStateFlow carries the loading and error events). */
    @JvmField
    val editorStateFlow = MutableStateFlow(UiState())

    @JvmField
    val repository = RemoveBgEditorViewModel.Repository(context)

    @JvmField
    val history = UndoRedoHistory()

    /** Brush strokes restored from a history step, for the editor view to take over. */
    @JvmField
    var undoBrushStack: Stack<BrushAction>? = null

    @JvmField
    var redoBrushStack: Stack<BrushAction>? = null

    /** The step being restored while its images still load. */
    private var pendingStep: EditorParams? = null

    private var restoreJob: Job? = null

    /** The current step, with the brush strokes restored into it. */
    private fun snapshot(): EditorParams {
        val state = pathState.value
        val pending = pendingStep
        return EditorParams(
            if (pending != null) pending.editingBitmapPath else state.editingBitmapPath,
            if (pending != null) pending.maskBitmapPath else state.maskBitmapPath,
            if (pending != null) pending.cropRect else state.cropRect,
            undoBrushStack ?: Stack(),
            redoBrushStack ?: Stack(),
        )
    }

    /** Loads image and mask together; the state changes only when both load. */
    private suspend fun load(imagePath: String?, maskPath: String?, cropRect: Rect?) {
        val bitmapDeferred = viewModelScope.async { imagePath?.let { repository.loadBitmap(it) } }
        val maskDeferred = viewModelScope.async { maskPath?.let { repository.loadBitmap(it) } }
        val bitmap = bitmapDeferred.await()
        val mask = maskDeferred.await()
        if (bitmap != null && mask != null) {
            pathState.update {
                it.copy(
                    editingBitmap = bitmap,
                    maskBitmap = mask,
                    cropRect = cropRect,
                    editingBitmapPath = imagePath,
                    maskBitmapPath = maskPath,
                )
            }
        }
    }

    fun loadImages(editingBitmapPath: String, maskBitmapPath: String) {
        viewModelScope.launch { load(editingBitmapPath, maskBitmapPath, null) }
    }

    /** Opens a saved step; the step shown before it becomes an undo step. */
    fun prepareEditing(bitmapPath: String?, maskBitmapPath: String?, cropRect: Rect?) {
        if (pathState.value.editingBitmapPath != null) {
            history.undoStack.push(snapshot())
            history.redoStack.clear()
        }
        viewModelScope.launch { load(bitmapPath, maskBitmapPath, cropRect) }
    }

    fun canUndo(): Boolean = history.undoStack.isNotEmpty()

    fun canRedo(): Boolean = history.redoStack.isNotEmpty()

    fun undo() {
        if (history.undoStack.isEmpty()) return
        history.redoStack.push(snapshot())
        restore(history.undoStack.pop())
    }

    fun redo() {
        if (history.redoStack.isEmpty()) return
        history.undoStack.push(snapshot())
        restore(history.redoStack.pop())
    }

    private fun restore(params: EditorParams) {
        undoBrushStack = params.undoBrushActionStack
        redoBrushStack = params.redoBrushActionStack
        pendingStep = params
        restoreJob?.cancel()
        restoreJob = viewModelScope.launch {
            load(params.editingBitmapPath, params.maskBitmapPath, params.cropRect)
            if (pendingStep === params) pendingStep = null
        }
    }

    /** Back to the first step, with both histories emptied. */
    fun reset() {
        val first = history.undoStack.firstOrNull()
        history.undoStack.clear()
        history.redoStack.clear()
        undoBrushStack = null
        redoBrushStack = null
        restoreJob?.cancel()
        pendingStep = null
        if (first != null) {
            viewModelScope.launch { load(first.editingBitmapPath, first.maskBitmapPath, first.cropRect) }
        }
    }

    /** While the original is previewed the editor view is hidden. */
    fun togglePreviewOriginal(showOriginal: Boolean) {
        editorStateFlow.update { it.copy(showEditorView = !showOriginal) }
    }

    fun setBrushMode(isEraseMode: Boolean, isRestoreMode: Boolean) {
        val brushMode = if (isRestoreMode && !isEraseMode) BrushMode.RESTORE else BrushMode.ERASE
        editorStateFlow.update { it.copy(brushMode = brushMode) }
        pathState.update { it.copy(brushMode = brushMode) }
    }
}
