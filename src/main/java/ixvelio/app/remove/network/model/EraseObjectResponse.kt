/*
 * Gson maps the reply to an erase request into this class: the session and event ids, the id of
 * the resulting session, and the edited image along with its mask.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class EraseObjectResponse(
    @field:SerializedName("session_id") val sessionId: String? = null,
    @field:SerializedName("event_id") val eventId: String? = null,
    @field:SerializedName("edited_image") val editedImage: Image? = null,
    @field:SerializedName("result_session_id") val resultSessionId: String? = null
) {
    data class Image(
        @field:SerializedName("image_id") val imageId: String?,
        @field:SerializedName("image") val image: String?,
        @field:SerializedName("mask") val mask: String?,
        @Transient val editedBitmap: android.graphics.Bitmap? = null
    )
}
