/*
 * Flags processing, finds the face matching the selected item, composites its chosen source bitmap
 * with the result path and emits the bitmap, then clears the flag.
 */
package app.enhance

import ql.u_2
import items.GraphicItemFactory

class FaceResultEmitter(
    private val viewModel: EnhanceImageViewModel,
    private val faceSelection: GraphicItemFactory
) {
    suspend fun emit() {
        viewModel.processingState.emit(true)

        // If no face matches or the selection is not a FaceItem this throws, leaving
        // processingState true.
        val face = viewModel.faces.first { it.faceId == (faceSelection as FaceItem).id }

        val sourceUrl = face.faces.orEmpty()[viewModel.selectedFaceIndex]
        val sourceBitmap = viewModel.loadBitmap(sourceUrl)

        // A null bitmap skips emitting.
        if (sourceBitmap != null) {
            val targetUrl = viewModel.resultPath.orEmpty()
            val box = u_2.a2(face.box.orEmpty())

            val result = viewModel.enhancer.compositeBitmap(
                targetUrl,
                sourceBitmap,
                ArrayList(box.toList()),
                viewModel.strength,
                sourceBitmap.width,
                sourceBitmap.height
            )
            viewModel.bitmapState.emit(result)
        }

        viewModel.processingState.emit(false)
    }
}
