/*
 * Gson maps the image_id, output and output_id JSON keys onto three nullable strings, and any key
 * missing from the reply stays null.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class AIHairTransformResponse(

    @SerializedName("image_id")
    val imageId: String?,

    @SerializedName("output")
    val outputImage: String?,

    @SerializedName("output_id")
    val outputId: String?

) {
    override fun toString(): String {
        return "AIHairTransformResponse(imageId=$imageId, outputImage=$outputImage, outputId=$outputId)"
    }
}
