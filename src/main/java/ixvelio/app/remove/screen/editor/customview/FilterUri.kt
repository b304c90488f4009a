package ixvelio.app.remove.screen.editor.customview

import android.net.Uri

/**
 * Preview image of one filter in the filter menu: the filter's id and the uri of its preview.
 */
data class FilterUri(
    val id: String,
    val uri: Uri?,
)
