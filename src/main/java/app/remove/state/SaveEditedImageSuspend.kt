/*
 * Turns on loading, collects one mask per unique brush, exports the current result through the
 * repository, then emits ExportDone with the returned uri or a failure carrying the chosen export
 * option.
 */
package app.remove.state

import android.graphics.Bitmap
import app.state.ExportDone
import app.state.Loading

internal suspend fun RemoveObjectViewModel.saveEditedImage(
    exportOption: MaskQuality,
    objects: Bitmap?
) {
    emitEvent(Loading(true))
    val result = resultBitmap.value
    // Reversing before distinctBy keeps the last-queued brush for each pair. For items
    // A(s1,false), B(s1,false), C(s2,true), the masks come out as C then B. A null maskData
    // becomes an empty string.
    val masks = brushQueue.items.toList().reversed().distinctBy { brush ->
        Pair(brush.snapshotId, brush.isExemplarMode)
    }
        .map { it.maskData ?: "" }
    val exportUri = repository.exportImage(result, masks, exportOption, objects)
    if (exportUri == null) {
        // Loading is switched off only on failure; the success path emits ExportDone alone.
        emitEvent(Loading(false))
        emitFailure(
            1400,
            ExportImageOption(exportOption)
        )
    } else {
        emitEvent(ExportDone(exportUri))
    }
}
