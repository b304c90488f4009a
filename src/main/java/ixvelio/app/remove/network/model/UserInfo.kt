/*
 * Holds user fields read from JSON and nests a Subscriber; all three fields may be null.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("subscriber") val subscriber: Subscriber?,
)
