/*
 * Exposes the add-photo view of an empty-image item, bound by the vAddPhoto id.
 */
package epoxy.models

import android.widget.LinearLayout
import app.lifecycle.ViewBoundEpoxyModel
import ixvelio.app.remove.R

class EmptyImageHolder : ViewBoundEpoxyModel() {

    val ibAddPhoto by viewBindingLazy<LinearLayout>(R.id.vAddPhoto)

}
