/*
 * Gson reads the token and its "exp" value, which is named here as seconds.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token") val token: String,
    @SerializedName("exp") val expiredAtInSeconds: Long,
)
