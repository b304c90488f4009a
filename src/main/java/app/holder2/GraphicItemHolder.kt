/*
 * Holds the views of one graphic list item: a card container, a shaped thumbnail, a selection
 * backdrop with a tick icon, and a text label, each bound by resource id through lazyBinding.
 */
package app.holder2

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.lifecycle.ViewBoundEpoxyModel

import com.google.android.material.imageview.ShapeableImageView

import com.karumi.dexter.R

class GraphicItemHolder : ViewBoundEpoxyModel() {
    val container: CardView by lazyBinding(R.id.container)
    val thumbnail: ShapeableImageView by lazyBinding(ixvelio.app.remove.R.id.ivImage)

    val selectedBackground: FrameLayout by lazyBinding(ixvelio.app.remove.R.id.selectedBackground)
    val tickIcon: ImageView by lazyBinding(ixvelio.app.remove.R.id.ivTick)
    val label: TextView by lazyBinding(ixvelio.app.remove.R.id.tvLabel)
}
