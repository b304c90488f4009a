/*
 * An Epoxy model that lazily looks up three child views in the bound view by id: a container
 * layout, a shapeable image and a text label.
 */
package app.epoxy.face

import com.google.android.material.imageview.ShapeableImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.lifecycle.ViewBoundEpoxyModel
import com.karumi.dexter.R
import ixvelio.app.remove.R.id.ivImage
import ixvelio.app.remove.R.id.tvLabel

class FaceBindingView : ViewBoundEpoxyModel() {

    val container: ConstraintLayout by lazyBinding(R.id.container)

    val faceImageView: ShapeableImageView by lazyBinding(ivImage)

    val faceTextView: TextView by lazyBinding(tvLabel)

}
