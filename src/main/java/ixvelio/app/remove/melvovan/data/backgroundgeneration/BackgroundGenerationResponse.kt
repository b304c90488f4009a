package ixvelio.app.remove.melvovan.data.backgroundgeneration

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The wire key "event_id" fills newImageId, so the property name does not match the JSON field.
 */
data class BackgroundGenerationResponse(
    @JsonFieldName("session_id")
    var sessionId: String? = null,
    @JsonFieldName("output_image")
    var outputImage: String? = null,
    @JsonFieldName("image_id")
    var imageId: String? = null,
    @JsonFieldName("event_id")
    var newImageId: String? = null
)
