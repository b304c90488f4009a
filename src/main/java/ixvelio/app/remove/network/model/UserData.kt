/*
 * Wraps the "user" JSON object, which is left null when that key is absent.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("user") val user: UserInfo?,
)
