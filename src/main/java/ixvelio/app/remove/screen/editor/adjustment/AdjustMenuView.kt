/*
 * A custom layout that pairs an Epoxy menu of adjustments with one SnapSlider that edits the
 * selected adjustment's value. Choosing a menu item, through a tap, setAdjusts or setAdjustState,
 * goes through setItemSelected, which stores the selection and loads the slider with that item's
 * value and range. Slider changes are written straight into the selected AdjustItem, and the whole
 * list is sent to adjustListener.onApply. adjustState captures the selected id and every item's
 * value, and setAdjustState restores that state.
 */
package ixvelio.app.remove.screen.editor.adjustment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.GraphicMenuBinding
import ixvelio.app.remove.customview.slider.SnapSlider.OnChangeListener
import ixvelio.app.remove.customview.slider.SnapSlider.OnSliderTouchListener
import app.lookup.findAdjustItem

import com.airbnb.epoxy.EpoxyRecyclerView

import ixvelio.app.remove.R
import ixvelio.app.remove.customview.slider.SnapSlider

class AdjustMenuView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    val adjust: List<AdjustItem> get() = controller.items
    var adjustListener: AdjustmentMarker? = null
    /**
     * With nothing selected, the id is an empty string, and the map holds one value per item id.
     */
    val adjustState: AdjustState
        get() = AdjustState(
            controller.selectedItem?.id ?: "",
            controller.items.associate {
                it.id to it.value
            }
        )
    private val binding: GraphicMenuBinding
    private val slider: SnapSlider get() = binding.categoryView as SnapSlider
    @JvmField val controller: AdjustMenuEpoxyController

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_editor_adjust_menu,
            this
        )
        // Missing menu or slider views fail at construction time with the resource name in the
        // message.
        val menu = findViewById<EpoxyRecyclerView>(R.id.menu)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.menu)
            )
        val slider = findViewById<SnapSlider>(R.id.slider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.slider)
            )
        binding = GraphicMenuBinding(
            this,
            slider,
            menu
        )
        // Menu taps go through setItemSelected, so the slider follows the selection.
        controller = AdjustMenuEpoxyController(context).apply {
            callbacks = { item ->
                setItemSelected(item)
            }
        }
        menu.setController(controller)
        menu.setItemSpacingDp(8)

        slider.addOnSliderTouchListener(object : OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: SnapSlider) {

            }

            override fun onStopTrackingTouch(slider: SnapSlider) {
            }
        })

        slider.addOnChangeListener(object : OnChangeListener {
            override fun onValueChange(
                slider: SnapSlider,
                value: Float,
                fromUser: Boolean
            ) {
                // Changes made while no item is selected are dropped; otherwise the item is
                // mutated in place before the listener sees the list.
                val selectedItem = controller.selectedItem ?: return
                selectedItem.setValue(value)
                adjustListener?.onApply(controller.items)

            }
        })
    }

    private fun setItemSelected(item: AdjustItem) {
        controller.selectedItem = item
        updateSlider(item)
    }
    fun updateSlider(item: AdjustItem) {
        // The value and default are assigned while the lower bound is -100, and only then is the
        // range replaced by the item's own bounds.
        slider.valueFrom = -100.0f
        slider.value = item.value
        slider.defaultValue = item.defaultValue
        slider.valueFrom = item.minValue
        slider.valueTo = item.maxValue
    }

    /**
     * The first item becomes selected; an empty list leaves the previous selection in the
     * controller.
     */
    fun setAdjusts(items: List<AdjustItem>) {
        controller.items = items
        items.firstOrNull()?.let { item ->
            setItemSelected(item)
        }
    }

    fun setAdjustState(state: AdjustState?) {
        when (state) {
            // A null state resets every item to its default and selects the first item, if there
            // is one.
            null -> {
                controller.items.forEach { adjust ->
                    adjust.setValue(adjust.defaultValue)
                }
                controller.items.firstOrNull()?.let { item ->
                    setItemSelected(item)
                }
            }

            else -> {
                // Ids in the saved map that match no current item are skipped; a selected id that
                // is not found keeps the current selection.
                state.adjustValues.forEach { (key, value) ->
                    findAdjustItem(key as String, controller.items)?.setValue(value as Float)
                }
                findAdjustItem(state.selectedAdjustId, controller.items)?.let {
                    setItemSelected(it)
                }
            }
        }
        // The listener is notified in both branches, even when no item changed.
        adjustListener?.onApply(controller.items)
    }
}
