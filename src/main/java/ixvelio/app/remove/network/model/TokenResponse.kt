package ixvelio.app.remove.network.model

import json.JsonFieldName

/**
 * The property name says seconds; the value comes unchanged from the "exp" field.
 */
data class TokenResponse(
    @JsonFieldName("token") val token: String,
    @JsonFieldName("exp") val expiredAtInSeconds: Long,
)
