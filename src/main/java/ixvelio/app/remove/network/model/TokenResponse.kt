package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The property name says seconds; the value comes unchanged from the "exp" field.
 */
data class TokenResponse(
    @JsonFieldName("token") val token: String,
    @JsonFieldName("exp") val expiredAtInSeconds: Long,
)
