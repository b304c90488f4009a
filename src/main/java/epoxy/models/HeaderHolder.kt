/*
 * Exposes a header item's label, count text and suffix icon views, each bound through
 * viewBindingLazy by its layout id.
 */
package epoxy.models

import android.widget.ImageView
import android.widget.TextView
import app.lifecycle.ViewBoundEpoxyModel
import ixvelio.app.remove.R

class HeaderHolder : ViewBoundEpoxyModel() {

    val title by viewBindingLazy<TextView>(R.id.tvLabel)
    val imageCount by viewBindingLazy<TextView>(R.id.tvCount)
    val iconSuffix by viewBindingLazy<ImageView>(R.id.ivSuffix)

}
