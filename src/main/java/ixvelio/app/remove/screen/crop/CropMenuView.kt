/*
 * Shows the crop options as a scrolling Epoxy list. The view sets item spacing, attaches its own
 * controller, and forwards options, the selected item and the click listener to that controller,
 * which rebuilds the list.
 */
package ixvelio.app.remove.screen.crop

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class CropMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    init {
        setItemSpacingDp(8)
    }

    private val cropEpoxyController by lazy {
        CropMenuEpoxyController(context)
    }

    init {
        // Reading the lazy here creates the controller during construction, after the spacing has
        // been set.
        setController(cropEpoxyController)
    }

    fun setCropListener(listener: CropListener) {
        // Adapts the CropListener interface to the controller's function-type listener.
        cropEpoxyController.listener = { listener.onCropSelected(it) }
    }

    fun setCropOptions(items: List<CropItem>) {
        cropEpoxyController.ratios = items
    }

    fun setSelectedCrop(item: CropItem) {
        cropEpoxyController.selectedRatio = item
    }
}
