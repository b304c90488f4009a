package ixvelio.app.remove.network.model

import xh.b_2

/**
 * The mask key is exposed as outputImage, matching the name used by the other responses.
 */
data class SkyMaskResponse(
    @b_2("mask")
    val outputImage: String?
)
