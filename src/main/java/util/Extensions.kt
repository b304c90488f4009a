package util

import android.content.Intent
import android.net.Uri
import android.os.Build

/** A null Boolean counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The content shared into the app with ACTION_SEND (EXTRA_STREAM), or null for other intents. */
fun Intent.sharedContent(): Uri? {
    if (action != Intent.ACTION_SEND) return null
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(Intent.EXTRA_STREAM)
    }
}
