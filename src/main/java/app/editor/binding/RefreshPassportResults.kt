package app.editor.binding

import android.net.Uri
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.norvitra.data.PassportTemplate

/**
 * Regenerates the passport result bitmaps and publishes them when any were produced.
 */
internal suspend fun PassportSheetRenderer.refreshPassportResults(
    template: PassportTemplate,
    uri: Uri,
    clothBitmap: ErrorFlowCollector,
) {
    // Loading is cleared before the sheets are built, not after.
    setLoading(false)
    // An empty result becomes null, so the existing bitmaps are kept instead of being replaced
    // with nothing.
    saveClothSheets(
        template,
        uri,
        clothBitmap,
        preferLatestSelectedCount = true
    ).ifEmpty { null }?.let { bitmaps -> _newBitmaps.update { bitmaps } }
    // The preview is cleared even when no bitmaps were produced.
    clearPreview()
}
