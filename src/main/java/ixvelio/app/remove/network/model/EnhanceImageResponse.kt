/*
 * Holds the result of an image-enhance request as read by Gson: output images, extra face results,
 * face and model counts, and an error string, all nullable.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class EnhanceImageResponse(
    @SerializedName("output_images") var outputImages: List<String>? = null,
    @SerializedName("faces") val additionalFaces: List<AdditionFaceResponse>?,
    @SerializedName("num_face_models") val numOfModels: Int?,
    @SerializedName("num_total_faces") val numOfTotalFace: Int?,
    @SerializedName("error") val error: String?
)
