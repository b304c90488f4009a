/*
 * Gson fills imageId and a nested output_image object here, and either may be null.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class RestorationResponse(
    @SerializedName("image_id")
    val imageId: String?,

    @SerializedName("output_image")
    val outputImage: OutputImageResponse?
)
