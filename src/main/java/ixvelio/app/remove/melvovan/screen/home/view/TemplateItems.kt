@file:JvmName("TemplateItems")

package ixvelio.app.remove.melvovan.screen.home.view

import android.content.res.Resources
import android.net.Uri
import android.view.View
import app.ui.util.viewScope
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PrefsStore
import kotlin.math.ceil

/** Placeholder template with a fixed 1:1 aspect ratio, used as the "more" tile. */
val MORE_TEMPLATE: Template = Template(id = "item_more", aspectRatio = AspectRatio(1, 1), background = Background())

/**
 * The (width, height) in px of one grid cell, or null when gridCol is not a number. Whole column
 * counts leave 16dp at both edges, fractional ones at the start only; cells are 8dp apart. The
 * height is the width divided by aspectRatio; both are truncated.
 */
fun computeGridItemSize(gridCol: String, aspectRatio: Float): Pair<Int, Int>? {
    val columns = gridCol.toFloatOrNull() ?: return null
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val edge = PrefsStore.dpToPx(16.0f)
    val gap = PrefsStore.dpToPx(8.0f)
    val edges = if (columns == columns.toInt().toFloat()) 2 else 1
    val width = (screenWidth - edges * edge - (ceil(columns) - 1) * gap) / columns
    return Pair(width.toInt(), (width / aspectRatio).toInt())
}

/**
 * Hands the template's thumbnail to callback: a thumbnail already cached on disk at once, else one
 * rendered at maxDimension on the Default dispatcher in the view's scope (null when it fails).
 */
fun View.loadThumbnail(templateItem: Template, maxDimension: Int, callback: (Uri?) -> Unit) {
    val cacheThumbnailName = templateItem.cacheThumbnailName
    val file = com.android.billingclient.api.b_2.m(cacheThumbnailName)
    if (file.exists()) {
        callback(Uri.fromFile(file))
    } else {
        viewScope.launch(Dispatchers.Default) {
            TemplateThumbnailSaver.save(templateItem, this@loadThumbnail, maxDimension, callback, cacheThumbnailName, file)
        }
    }
}
