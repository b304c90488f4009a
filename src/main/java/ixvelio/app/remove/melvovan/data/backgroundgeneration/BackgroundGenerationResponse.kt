/*
 * Gson-mapped response with nullable session, output image and image ids, all defaulting to null;
 * newImageId is filled from the "event_id" key.
 */
package ixvelio.app.remove.melvovan.data.backgroundgeneration

import com.google.gson.annotations.SerializedName

data class BackgroundGenerationResponse(
    @SerializedName("session_id")
    var sessionId: String? = null,
    @SerializedName("output_image")
    var outputImage: String? = null,
    @SerializedName("image_id")
    var imageId: String? = null,
    @SerializedName("event_id")
    var newImageId: String? = null
)
