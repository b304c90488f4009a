/*
 * Returns a different object for each mode: a navigation controller, a MappedFlow over the
 * context's data store, a crop menu controller, an image loader, or a view that fills its parent.
 * Modes 3 and 4 start the premium screen for the limited deal and return Unit. Modes 5 and 6 go
 * through createPaint, which reads mode again to pick the color.
 */
package app.ui.nav

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.heartbeat.PremiumIntents
import app.flow.collect.MappedFlow
import premium.PlanType
import coil.ImageLoader
import androidx.core.content.ContextCompat
import q3.NavControllers
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.crop.CropMenuEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerBackgroundView
import prefs.DataStores

/**
 * Builds the object selected by [mode]; modes 3 and 4 open the limited deal screen instead.
 */
class ComponentFactory(
    private val context: Context,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (this.mode) {
        0 -> NavControllers.create(this.context)
        1 -> {
            val data = DataStores.of(this.context).data
            MappedFlow(data, 7)
        }
        2 -> CropMenuEpoxyController(this.context)
        3, 4 -> {
            invokeLimitedDeal()
            Unit
        }
        // Mode 5 gives an opaque blue paint. Mode 6 gives a faded ink paint.
        5, 6 -> createPaint()
        7 -> ImageLoader.Builder(this.context).build()
        8 -> {
            LayerBackgroundView(this.context).apply {
                // generateViewId returns a fresh id on each call, so every view built here gets a
                // distinct id.
                this.id = View.generateViewId()
                // In FrameLayout.LayoutParams, -1 is MATCH_PARENT in both directions. Gravity 17
                // is Gravity.CENTER: 16 (CENTER_VERTICAL) plus 1 (CENTER_HORIZONTAL).
                this.layoutParams = android.widget.FrameLayout.LayoutParams(
                    -1,
                    -1
                ).apply { this.gravity = 17 }
            }
        }
        else -> {
            // Any mode above 8, or a negative mode, ends up here as an image view.
            AppCompatImageView(this.context).apply {
                this.id = View.generateViewId()
                this.layoutParams = android.widget.FrameLayout.LayoutParams(
                    -1,
                    -1
                ).apply { this.gravity = 17 }
            }
        }
    }

    fun invokeLimitedDeal() {
        this@ComponentFactory.context.startActivity(
            PremiumIntents.create(
                this@ComponentFactory.context,
                "limited_deal_popup",
                PlanType.LIMITED_DEAL,
                8
            )
        )
    }

    /**
     * Any mode other than 5 gets the ink color, so mode 6 lands in the else branch.
     */
    fun createPaint(): Paint = when (this@ComponentFactory.mode) {
        5 -> Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(
                this@ComponentFactory.context,
                R.color.blue_500
            )
        }
        else -> Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(
                this@ComponentFactory.context,
                R.color.ink100
            )
            // The alpha must be set after color, because setting the color replaces the paint's
            // alpha. 177 of 255 is about 69% opacity.
            alpha = 177
        }
    }
}
