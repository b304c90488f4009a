package utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content uri for a file of the app, shared through the app's file provider. */
fun getUriForFile(context: Context, file: File): Uri =
    FileProvider.getUriForFile(context, "ixvelio.app.remove.fileprovider", file)
