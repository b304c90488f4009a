package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three fields are optional; subscriber is null when the user has none.
 */
data class UserInfo(
    @JsonFieldName("user_id") val userId: String?,
    @JsonFieldName("email") val email: String?,
    @JsonFieldName("subscriber") val subscriber: Subscriber?,
)
