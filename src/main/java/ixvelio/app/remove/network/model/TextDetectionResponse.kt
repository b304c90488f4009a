package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Session id and mask are non-null, so a response without them cannot map to this type.
 */
data class TextDetectionResponse(
    @JsonFieldName("session_id") val sessionId: String,
    @JsonFieldName("event_id") val eventId: String?,
    @JsonFieldName("mask") val mask: String,
    @JsonFieldName("having_text") val havingText: Boolean?,
    @JsonFieldName("having_wire") val havingWire: Boolean?,
)
