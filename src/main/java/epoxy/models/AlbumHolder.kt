/*
 * Exposes an album row's title, thumbnail, count and root layout views, each bound through
 * viewBindingLazy by its layout id.
 */
package epoxy.models

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.lifecycle.ViewBoundEpoxyModel
import ixvelio.app.remove.R

class AlbumHolder : ViewBoundEpoxyModel() {

    val tvTitle by viewBindingLazy<TextView>(R.id.tvName)
    val ivThumbnail by viewBindingLazy<ImageView>(R.id.ivThumbnail)
    val tvCount by viewBindingLazy<TextView>(R.id.tvCount)
    val root by viewBindingLazy<ConstraintLayout>(R.id.rootLayout)

}
