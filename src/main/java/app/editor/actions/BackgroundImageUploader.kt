/*
 * Turns a bitmap into a generated, enhanced background using helpers inherited from
 * BackgroundGenerator. The bitmap is saved to a temporary file, that file and the bitmap's own
 * width and height go to generateBackground, and the returned image path goes to
 * enhanceImageFromFile.
 */
package app.editor.actions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.auth.ApiService
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerator

class BackgroundImageUploader(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService
) : BackgroundGenerator(appPreferences, billingManager, context, apiService) {

    suspend fun uploadBitmap(
        style: String,
        aspectRatio: AspectRatio,
        bitmap: Bitmap
    ): Uri? {
        // If the temporary save yields null, the call ends with null before any generation
        // request.
        val uri = bitmapHandler.saveTempBitmap(bitmap) ?: return null
        val image = generateBackground(
            style,
            aspectRatio,
            uri,
            bitmap.width,
            bitmap.height,
            null
        ) ?: return null
        // A null path is passed on as an empty string rather than stopping here, so the result is
        // whatever enhanceImageFromFile returns.
        return enhanceImageFromFile(inputImagePath = image.path.orEmpty())
    }
}
