package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The user object may be absent or null, leaving user null.
 */
data class UserData(
    @JsonFieldName("user") val user: UserInfo?,
)
