package ixvelio.app.remove.network.model

import json.JsonFieldName

/**
 * Both status and data are nullable, so check them before reading user details.
 */
data class UserInfoResponse(
    @JsonFieldName("status") val status: String?,
    @JsonFieldName("data") val userData: UserData?
)
