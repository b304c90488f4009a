package ixvelio.app.remove.network.model

import xh.b_2

/**
 * Both fields are nullable, so callers must handle a reply that has neither of them.
 */
data class OutputImageResponse(
    @b_2("image")
    val image: String?,
    @b_2("image_id")
    val imageId: String?,
)
