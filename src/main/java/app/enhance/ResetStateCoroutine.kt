/*
 * Marks processing, restores the source path, then reselects the current face.
 */
package app.enhance

suspend fun resetStateCoroutine(viewModel: EnhanceImageViewModel) {
    viewModel.processingState.emit(true)
    viewModel.pathState.emit(viewModel.sourcePath)
    viewModel.selectFace(viewModel.selectedFaceIndex)
}
