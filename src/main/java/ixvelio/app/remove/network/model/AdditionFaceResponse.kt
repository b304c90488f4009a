/*
 * Gson fills these from the face_id, box and png keys, and absent keys remain null.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class AdditionFaceResponse(
    @SerializedName("face_id")
    val faceId: Int?,

    @SerializedName("box")
    val box: List<Int>?,

    @SerializedName("png")
    val faces: List<String>?
)
