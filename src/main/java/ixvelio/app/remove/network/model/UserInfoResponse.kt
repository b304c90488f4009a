/*
 * Outer layer of the user info reply, holding status plus "data", which nests UserData, then
 * UserInfo, then Subscriber.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("data") val userData: UserData?
)
