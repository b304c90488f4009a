package app.background

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.remove.tasks.AppPreferences
import app.remove.tasks.RemoteConfig
import app.serialization.ActionsHelper
import app.serialization.isNetworkAvailable
import java.io.File

// The steps the editor's text and wire scans (DetectTextSuggestion, DetectWireSuggestion) share.

/** Writes uri as the working copy that a scan uploads and reads back, scaled to the removal size. */
fun loadImageForDetection(viewModel: EditorViewModel, uri: Uri) {
    AppPreferences.resizeUriToFile(uri, RemoteConfig.getRemoveObjectDimension(), File(AppPreferences.getSourcePath()))
}

/** The on-device check whether bitmap shows text (DetectTextJob); true when it can't tell. */
suspend fun detectText(bitmap: Bitmap?, viewModel: EditorViewModel): Boolean = viewModel.detectTextJob(bitmap)

/** A scan needs the server: false without a connection. */
fun ActionsHelper.hasCredits(context: Context): Boolean = context.isNetworkAvailable()
