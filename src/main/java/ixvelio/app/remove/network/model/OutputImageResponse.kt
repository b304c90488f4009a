/*
 * Gson model for an image string and its id, both possibly null.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class OutputImageResponse(
    @SerializedName("image")
    val image: String?,
    @SerializedName("image_id")
    val imageId: String?,
)
