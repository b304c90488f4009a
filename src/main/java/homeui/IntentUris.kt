package homeui

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

/** The image shared into the app through the intent's EXTRA_STREAM, or null. */
fun Intent.getStreamUri(): Uri? = IntentCompat.getParcelableExtra(this, Intent.EXTRA_STREAM, Uri::class.java)
