package app.editor.preview

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Preview callbacks sharing one class; kind picks the body. Kind 17 (saved-image popup, with the
 * activity in third) opens the saved image in the system viewer; a missing uri opens nothing.
 */
class PreviewActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        when (kind) {
            17 -> {
                if (uri == null) return
                val context = third as Context
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            }
            else -> {}
        }
    }
}
