package ixvelio.app.remove.screen.removebg.crop

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import android.widget.TextView
import ixvelio.app.remove.R

/**
 * The crop screen's ratio list (Original, Free, then the fixed ratios, as the view model orders
 * them). A click selects the ratio and hands it to callbacks.
 */
class RatioEpoxyController : EpoxyController() {
    /** Changing the ratios or the selection requests a model rebuild. */
    var ratios: List<AspectRatio2> by RatioChangeObserver(emptyList(), this, 0)
    var selectedRatio: AspectRatio2? by RatioChangeObserver(null, this, 1)
    var callbacks: CropActionsCallback? by RatioChangeObserver(null, this, 2)

    override fun buildModels() {
        // The position is the model id, so the list keeps one model per ratio in order.
        ratios.forEachIndexed { index, ratio ->
            RatioItemModel(ratio, ratio == selectedRatio, View.OnClickListener { view -> onRatioClick(this, ratio, view) })
                .id(index.toLong())
                .addTo(this)
        }
    }

    /** One RatioItemView bound to its ratio, selection and click listener. */
    private class RatioItemModel(
        private val ratio: AspectRatio2,
        private val selected: Boolean,
        private val clickListener: View.OnClickListener,
    ) : EpoxyModel<RatioItemView>() {
        override fun getDefaultLayout(): Int = 0

        override fun buildView(parent: ViewGroup): View = RatioItemView(parent.context)

        override fun bind(view: RatioItemView) {
            view.setRatio(ratio)
            view.findViewById<TextView>(R.id.title).text = when (ratio) {
                is FixedRatio -> "${ratio.aspectRatioX}:${ratio.aspectRatioY}"
                else -> view.context.getString(if (ratio == PresetRatio.FREE) R.string.editor_tool_crop_free else R.string.editor_tool_crop_origin)
            }
            view.setItemSelected(selected)
            view.setClickListener(clickListener)
            view.setOnClickListener(clickListener)
        }
    }

    companion object {
        /** Selects the clicked ratio, then tells the screen. */
        @JvmStatic
        fun onRatioClick(controller: RatioEpoxyController, ratio: AspectRatio2, view: View?) {
            controller.selectedRatio = ratio
            controller.callbacks?.onRatioSelected(ratio)
        }
    }
}
