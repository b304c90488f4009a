/*
 * Receives a result bitmap and turns it into editor state according to the kind number given at
 * construction. Kind 0 masks the editing bitmap and publishes the saved mask path. Kind 1 sends
 * the bitmap to the picker. Kinds 2 and 3 mask it and expose it as a file URI for export. Any
 * other kind merges it into the saved original within the crop rectangle. Heavy bitmap work runs
 * on Dispatchers.Default, saving goes through the view model's repository, and successful branches
 * recycle the bitmaps they consumed only after saving them.
 */
package app.removebg.editor

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import app.remove.tasks.BitmapMasker
import app.remove.tasks.BitmapOverlayMerger
import app.removebg.result.BitmapCheck
import kotlinx.coroutines.flow.update

/**
 * As a (Bitmap?) -> Unit it can be passed wherever a nullable-bitmap callback is expected; every
 * branch ignores a null bitmap.
 */
class BitmapResultHandler(
    private val fragment: RemoveBackgroundMainEditorFragment,
    private val kind: Int
) : (Bitmap?) -> Unit {
    override fun invoke(resultBitmap: Bitmap?) {
        when (kind) {
            0 -> {
                if (resultBitmap != null) {
                    val viewModel = fragment.editorViewModel
                    // Launched in viewModelScope, so masking and saving are not tied to the
                    // lifecycle of the fragment's view.
                    viewModel.viewModelScope.launch {
                        // With no current editing bitmap there is nothing to mask, so the
                        // coroutine ends before the loading indicator is shown.
                        val superBitmap = viewModel.editorUiState.value.editingBitmap
                            ?: return@launch
                        viewModel.showLoading()
                        // Masking runs off the main thread; a null result from the masker takes
                        // the failure path below.
                        val fromBuffer = withContext(Dispatchers.Default) {
                            BitmapMasker(
                                superBitmap,
                                resultBitmap, null
                            ).invokeSuspend(Unit) as Bitmap?
                        }
                            ?: run {
                                // Loading is hidden before the failure is reported, so the
                                // indicator does not stay up after the early return.
                                viewModel.hideLoading()
                                viewModel.emitFailure(1400, EditorOperation.ApplyMask)
                                return@launch
                            }
                        // The masked bitmap is written first and only its path is published, so
                        // state never holds the bitmap that is about to be recycled.
                        val path = viewModel.repository.saveBitmap(fromBuffer)
                        viewModel.maskBitmapState.update { path }

                        // Recycling comes after saveBitmap has read the pixels; superBitmap is
                        // left alone because it is still the editing bitmap in UI state.
                        resultBitmap.recycle()
                        fromBuffer.recycle()
                        viewModel.hideLoading()
                    }
                }
            }
            1 -> {
                if (resultBitmap != null) {
                    // Tied to the view lifecycle because this branch calls the fragment's UI
                    // methods and must stop if the view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        val rbgVm = fragment.resultViewModel.value
                        val handledByEditBg = withContext(Dispatchers.Default) {
                            BitmapCheck(rbgVm, resultBitmap)
                        }
                        // When BitmapCheck returns true, no PNG is saved and the picker is shown
                        // without a new item being sent.
                        if (handledByEditBg) {
                            fragment.showMelvoVan()
                            resultBitmap.recycle()
                            return@launch
                        }
                        val pair = withContext(Dispatchers.Default) {
                            SaveBitmapAsPng(fragment.editorViewModel, resultBitmap)
                        }
                        // The item is sent before showMelvoVan, so the picker opens with it already
                        // present.
                        fragment.sendMelvoVanItem(pair)
                        fragment.showMelvoVan()
                        resultBitmap.recycle()
                    }
                }
            }
            // Kinds 2 and 3 share one path: mask the bitmap, save it, then expose the file as a
            // URI for the save popup.
            2,
            3 -> {
                if (resultBitmap != null) {
                    val viewModel = fragment.editorViewModel
                    viewModel.viewModelScope.launch {
                        val superBitmap = viewModel.editorUiState.value.editingBitmap
                            ?: return@launch
                        viewModel.showLoading()
                        val maskedPreview = withContext(Dispatchers.Default) {
                            BitmapMasker(
                                superBitmap,
                                resultBitmap, null
                            ).invokeSuspend(Unit) as Bitmap?
                        }
                            ?: run {
                                viewModel.hideLoading()
                                viewModel.emitFailure(1400, EditorOperation.ExportImage)
                                return@launch
                            }
                        val path = viewModel.repository.saveBitmap(maskedPreview)
                        // Uri.fromFile yields a file-scheme URI; a null path from the repository
                        // is reported as an export failure.
                        val saveUri = path?.let { Uri.fromFile(java.io.File(it)) }
                        if (saveUri == null) {
                            viewModel.emitFailure(1400, EditorOperation.ExportImage)
                        } else {
                            // Setting exportedImageUri together with shouldShowSaveImagePopup lets
                            // the UI collector return the result once and then clear the flag.
                            viewModel.editorUiState.update {
                                it.copy(
                                    exportedImageUri = saveUri,
                                    shouldShowSaveImagePopup = true
                                )
                            }
                        }
                        // Both bitmaps are recycled whether or not a URI was built, because any
                        // file has already been written.
                        maskedPreview.recycle()
                        resultBitmap.recycle()
                        viewModel.hideLoading()
                    }
                }
            }
            else -> {
                if (resultBitmap != null) {
                    val viewModel = fragment.editorViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.showLoading()
                        val cropRect = viewModel.editorUiState.value.cropRect
                        val originalPath = viewModel.savedBitmapPath
                        // Without a crop rectangle or a saved original there is nothing to merge
                        // into, so the result itself is saved and its path published.
                        if (cropRect == null || originalPath == null) {
                            val path = viewModel.repository.saveBitmap(resultBitmap)
                            viewModel.cropRectState.update { path }
                            resultBitmap.recycle()
                            viewModel.hideLoading()
                            return@launch
                        }

                        // If the original cannot be loaded, the result is recycled and the
                        // coroutine ends without updating state or emitting a failure.
                        val originalBitmap = viewModel.repository.loadBitmap(originalPath)
                            ?: run {
                                resultBitmap.recycle()
                                viewModel.hideLoading()
                                return@launch
                            }
                        // Merging runs off the main thread; a null merge result recycles both
                        // inputs and ends without publishing a path.
                        val merged = withContext(Dispatchers.Default) {
                            BitmapOverlayMerger(
                                originalBitmap,
                                resultBitmap,
                                cropRect, null
                            ).invokeSuspend(Unit) as Bitmap?
                        }
                            ?: run {
                                originalBitmap.recycle()
                                resultBitmap.recycle()
                                viewModel.hideLoading()
                                return@launch
                            }
                        // merged is saved before the three bitmaps are recycled, because saving
                        // needs its pixels.
                        val path = viewModel.repository.saveBitmap(merged)
                        viewModel.cropRectState.update { path }
                        merged.recycle()
                        originalBitmap.recycle()
                        resultBitmap.recycle()
                        viewModel.hideLoading()
                    }
                }
            }
        }
    }
}
