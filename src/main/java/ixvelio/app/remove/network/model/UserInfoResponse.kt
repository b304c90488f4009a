package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both status and data are nullable, so check them before reading user details.
 */
data class UserInfoResponse(
    @JsonFieldName("status") val status: String?,
    @JsonFieldName("data") val userData: UserData?
)
