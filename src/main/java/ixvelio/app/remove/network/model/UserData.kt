package ixvelio.app.remove.network.model

import json.JsonFieldName

/**
 * The user object may be absent or null, leaving user null.
 */
data class UserData(
    @JsonFieldName("user") val user: UserInfo?,
)
