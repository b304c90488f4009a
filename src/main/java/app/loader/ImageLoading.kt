package app.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.imageLoader
import coil.request.ImageRequest

/** Loads the image at [uri] with the app's Coil image loader and suspends until it is done. */
suspend fun awaitImageLoad(context: Context, uri: Uri): Drawable? =
    context.imageLoader.execute(ImageRequest.Builder(context).data(uri).build()).drawable
