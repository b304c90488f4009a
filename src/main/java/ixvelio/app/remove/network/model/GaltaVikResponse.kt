/*
 * Gson deserializes session_id, a faces list of FaceMask and whiten_mask into nullable fields, and
 * toString shows all three.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class GaltaVikResponse(
    @SerializedName("session_id")
    val sessionId: String?,

    @SerializedName("faces")
    val faces: List<FaceMask>?,

    @SerializedName("whiten_mask")
    val whitenMask: String?
) {
    override fun toString(): String {
        return "GaltaVikResponse(sessionId=$sessionId, faces=$faces, whitenMask=$whitenMask)"
    }
}
