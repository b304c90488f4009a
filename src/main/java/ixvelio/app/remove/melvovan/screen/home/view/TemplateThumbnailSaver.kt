/*
 * Renders a template's preview into a bitmap at the requested width and reports the outcome
 * through the callback as a Uri, or as null when rendering fails. It suspends, so it must run
 * inside a coroutine.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.android.billingclient.api.b_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.data.template.Template

object TemplateThumbnailSaver {
    suspend fun save(
        template: Template,
        epoxyRecyclerView: View,
        imageWidth: Int,
        callback: (Uri?) -> Unit,
        thumbnailFilename: String,
        file: File
    ) {
        // The view is used only for its context.
        var bitmap = TemplatePreviewRenderer.renderPreview(
            template,
            epoxyRecyclerView.context,
            imageWidth
        )
        // A null render gets one retry after a 500 ms pause, so at most two attempts are made.
        if (bitmap == null) {
            // try again
            delay(500L)
            bitmap = TemplatePreviewRenderer.renderPreview(
                template,
                epoxyRecyclerView.context,
                imageWidth
            )
        }
        if (bitmap == null) {
            callback.invoke(null)
            return
        }

        // Writes the bitmap as PNG to the cached file unless it is already there
        b_2.m(thumbnailFilename).let { file1 ->
            if (file1.exists()) {
                Uri.fromFile(file1)
            } else {
                try {
                    b_2.m(thumbnailFilename).path.let {
                        // PNG is lossless, so the quality value of 90 does not change the output.
                        FileOutputStream(it).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                        }
                        Uri.parse(it)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
        }
        callback.invoke(Uri.fromFile(file))
        // The bitmap is recycled only after the callback has run and must not be used after this
        // point.
        bitmap.recycle()
    }
}
