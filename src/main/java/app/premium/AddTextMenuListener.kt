package app.premium

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The job handleImageUri launches: decodes the image at uri off the main thread and shows it in
 * view. An unreadable uri leaves the view as it is. The continuation argument is unused.
 */
class AddTextMenuListener(
    private val activity: BaseDialogActivity,
    private val uri: Uri,
    private val view: View?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            }
        } ?: return
        (view as? ImageView)?.setImageBitmap(bitmap)
    }
}
