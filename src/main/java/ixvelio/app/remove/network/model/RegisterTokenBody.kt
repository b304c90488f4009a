package ixvelio.app.remove.network.model

import android.os.Build
import xh.b_2
import java.util.Locale

/**
 * The Build and Locale defaults are read each time an instance is built, so they reflect the
 * running device.
 */
data class RegisterTokenBody(
    @b_2("deviceId")
    val deviceId: String,
    @b_2("code")
    val code: String = "99702",
    @b_2("version")
    val version: String = "7.2.5",
    @b_2("os_version")
    val osVersion: String = Build.VERSION.RELEASE,
    @b_2("phone_name")
    val phoneName: String = Build.MODEL,
    @b_2("country")
    val country: String = Locale.getDefault().country,
    @b_2("referrer")
    val referrer: String = ""
)
