package app.serialization

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A null Boolean counts as false. */
fun Boolean?.boolValueOrFalse(): Boolean = this ?: false

/** The content Uri of [file] through the app's FileProvider (the file must lie under its paths). */
fun Context.getFileUri(file: File): Uri = FileProvider.getUriForFile(this, "ixvelio.app.remove.fileprovider", file)
