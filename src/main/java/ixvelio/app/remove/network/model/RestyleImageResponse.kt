package ixvelio.app.remove.network.model

import xh.b_2

/**
 * Both fields nullable, so callers must handle a reply missing either key.
 */
data class RestyleImageResponse(
    @b_2("output_image")
    val outputImage: String?,

    @b_2("image_id")
    val imageId: String?,

)
