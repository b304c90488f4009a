/*
 * Gson reads the output_image and image_id strings into these nullable fields.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class RestyleImageResponse(
    @SerializedName("output_image")
    val outputImage: String?,

    @SerializedName("image_id")
    val imageId: String?,

)
