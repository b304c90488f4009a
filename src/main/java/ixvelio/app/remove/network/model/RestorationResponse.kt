package ixvelio.app.remove.network.model

import xh.b_2

/**
 * Output image is a nested object here, unlike the plain string in the other responses.
 */
data class RestorationResponse(
    @b_2("image_id")
    val imageId: String?,

    @b_2("output_image")
    val outputImage: OutputImageResponse?
)
