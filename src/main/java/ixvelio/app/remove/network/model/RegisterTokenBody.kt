/*
 * Request body for token registration, in which only deviceId must be supplied and every other
 * field has a default.
 */
package ixvelio.app.remove.network.model

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Defaults are evaluated at each construction, so osVersion, phoneName and country come from the
 * running device and the current default locale, e.g. country "DE".
 */
data class RegisterTokenBody(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("code")
    val code: String = "99702",
    @SerializedName("version")
    val version: String = "7.2.5",
    @SerializedName("os_version")
    val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("phone_name")
    val phoneName: String = Build.MODEL,
    @SerializedName("country")
    val country: String = Locale.getDefault().country,
    @SerializedName("referrer")
    val referrer: String = ""
)
