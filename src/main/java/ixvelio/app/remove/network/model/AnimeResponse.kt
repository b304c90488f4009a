/*
 * Holds the image_id and output_image strings from a JSON reply, and toString prints both, nulls
 * included.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class AnimeResponse (
    @SerializedName("image_id")
    val imageId: String?,

    @SerializedName("output_image")
    val outputImage: String?,
) {
    override fun toString(): String {
        return "AnimeResponse(imageId=$imageId, outputImage=$outputImage)"
    }
}
