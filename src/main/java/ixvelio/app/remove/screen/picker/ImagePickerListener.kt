package ixvelio.app.remove.screen.picker

import android.net.Uri

/** What the image picker grid reports to its screen. */
interface ImagePickerListener {
    fun onImagePicked(image: Uri, isSample: Boolean)

    fun launchCamera()
}
