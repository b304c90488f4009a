package editor

import android.net.Uri

/** An activity that takes the image a screen saved for a service (e.g. "remove_background"). */
interface SavedImageHost {
    fun onImageSaved(uri: Uri, service: String)
}
