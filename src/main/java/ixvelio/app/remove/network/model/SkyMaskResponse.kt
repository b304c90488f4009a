/*
 * Gson reads the JSON mask string into outputImage, which may be null.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class SkyMaskResponse(
    @SerializedName("mask")
    val outputImage: String?
)
