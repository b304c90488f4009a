package app.removebg.editor

import android.graphics.Bitmap

/** Saves bitmap as a PNG file; gives its path with the path of the editor's current mask. */
suspend fun SaveBitmapAsPng(viewModel: RemoveBgEditorViewModel, bitmap: Bitmap): Pair<String?, String?> =
    viewModel.repository.saveBitmap(bitmap) to viewModel.editorUiState.value.maskBitmapPath
