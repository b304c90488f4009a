package app.removebg.editor

import android.graphics.Bitmap

/** Saves the edited mask as a PNG file; gives the path of the editor's image with the mask's path. */
suspend fun SaveBitmapAsPng(viewModel: RemoveBgEditorViewModel, bitmap: Bitmap): Pair<String?, String?> =
    viewModel.editorUiState.value.editingBitmapPath to viewModel.repository.saveBitmap(bitmap)
