package app.loader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest

/** Loads the image at [uri] with the app's Coil image loader and suspends until it is done; the bitmap
 *  (AppPreferences.resolveUri's callers read it as one, as BitmapTarget resumes with it). */
suspend fun awaitImageLoad(context: Context, uri: Uri): Bitmap? =
    context.imageLoader.execute(ImageRequest.Builder(context).data(uri).build()).drawable?.toBitmap()
