package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field but the output images lacks a default, so each must be supplied when building one.
 */
data class EnhanceImageResponse(
    @JsonFieldName("output_images") var outputImages: List<String>? = null,
    @JsonFieldName("faces") val additionalFaces: List<AdditionFaceResponse>?,
    @JsonFieldName("num_face_models") val numOfModels: Int?,
    @JsonFieldName("num_total_faces") val numOfTotalFace: Int?,
    @JsonFieldName("error") val error: String?
)
