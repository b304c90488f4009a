/*
 * Builds the passport result images: premium users get every cloth sheet from saveClothSheets,
 * while others get a one-element list from bindPassportRegion at the template's free export size.
 */
package app.editor.binding

import android.net.Uri
import app.lifecycle.IxveLioPrefs
import app.remove.tasks.PassportConfigs
import ixvelio.app.remove.norvitra.data.PassportTemplate

internal suspend fun PassportSheetRenderer.buildPassportResults(
    template: PassportTemplate,
    uri: Uri,
    clothBitmap: ErrorFlowCollector,
) = if (IxveLioPrefs.isPremiumUser()) {
    // Passes preferLatestSelectedCount as false here, while refreshPassportResults passes true.
    saveClothSheets(template, uri, clothBitmap, preferLatestSelectedCount = false)
} else {
    // Free users get a single image at the free export size.
    val freeExportWidth = template.freeExportWidth
    val freeExportHeight = template.freeExportHeight
    PassportConfigs.editorConfig.isEnableWatermark
    // Wrapping the single image in a list gives both branches a list result.
    listOf(
        bindPassportRegion(
            template,
            uri,
            clothBitmap,
            freeExportWidth,
            freeExportHeight,
            preferLatestSelectedCount = false,
        )
    )
}
