package ixvelio.app.remove.screen.skywizard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.prefs.getIntPref
import app.prefs.putIntPref
import ixvelio.app.remove.IxveLioApplication
import app.ui.state.DismissedState

/**
 * Composes the selected sky over the edited image, saves the result and publishes its Uri.
 *
 * The composition runs on the IO dispatcher:
 *  1. increments the saved sky wizard image counter
 *  2. loads the selected sky image
 *  3. draws the edited image, an optional overlay of the average color and the masked sky
 *
 * When composing or saving fails, [DismissedState] is shown after a delay.
 */
internal suspend fun SkyWizardViewModel.saveSkyResult() {
    val result: Bitmap? = withContext(Dispatchers.IO) {
        // The counter is bumped before the inputs are checked, so it also counts attempts that end
        // with a null result.
        val currentCount = getIntPref(IxveLioApplication.getPreferences(), "SAVED_SKY_WIZARD_IMAGE_COUNT") + 1
        putIntPref(IxveLioApplication.getPreferences(), currentCount, "SAVED_SKY_WIZARD_IMAGE_COUNT")

        val selectedItemId = _editorState.value.selectedItemId ?: return@withContext null
        val editBitmap = _editorState.value.editBitmap ?: return@withContext null
        val maskBitmap = _editorState.value.maskBitmap ?: return@withContext null
        val skyAlpha = _editorState.value.skyAlpha
        val averageColor = _editorState.value.averageColor
        val averageOpacity = _editorState.value.averageColorAlpha

        setMessage(null)

        try {
            val background = appPreferences.loadImageFromUrl(selectedItemId) ?: return@withContext null
            val canvas = Bitmap.createBitmap(editBitmap.width, editBitmap.height, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val composite = Canvas(canvas)
            composite.drawBitmap(editBitmap, 0f, 0f, paint)

            averageColor?.let { color ->
                paint.color = color
                // averageOpacity is a percentage; for example, 40 gives 40 / 100 * 255 = 102.
                paint.alpha = (averageOpacity / 100f * 255).toInt()
                paint.style = Paint.Style.FILL
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
                composite.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
            }

            val finalComposite = composeMaskedBitmap(
                background, maskBitmap, skyAlpha,
                canvas.width, canvas.height
            )
            // Drawn with a null paint so the OVERLAY xfermode and alpha set on paint do not apply
            // to the sky layer.
            composite.drawBitmap(finalComposite, 0f, 0f, null)
            canvas
        } catch (_: Exception) {
            null
        }
    }

    if (result == null) {
        setStateAfterDelay(1400, DismissedState.INSTANCE)
        resetState()
        return
    }

    val savedPath = appPreferences.saveTempBitmapPath(result)
    val resultUri = savedPath?.let { android.net.Uri.fromFile(File(it)) }

    // Only this path skips resetState; the failure paths call it after scheduling DismissedState.
    if (resultUri != null) {
        _editorState.update { it.copy(progressLoading = null, exportUri = resultUri) }
        return
    }

    setStateAfterDelay(1400, DismissedState.INSTANCE)
    resetState()
}
