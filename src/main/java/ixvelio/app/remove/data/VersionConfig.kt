package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * Remote app-version prompt. A forced update blocks the app with one button that opens url; a new
 * update is offered on the home screen and may be dismissed. Missing texts fall back to the app's
 * own strings.
 */
data class VersionConfig(
    @SerializedName("is_force_update")
    val isForceUpdate: Boolean = false,
    @SerializedName("is_new_update")
    val isNewUpdate: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
