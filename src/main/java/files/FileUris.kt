package files

import android.content.Context
import android.net.Uri
import java.io.File
import utils.getUriForFile

/** A content uri for a file of the app, through the app's file provider. */
fun Context.getUri(file: File): Uri = getUriForFile(this, file)
