/*
 * Panel that edits an EditorMenuItem's adjustment values with one slider driven by the Epoxy list.
 * Tapping a row binds the slider to that item; dragging writes the value into the selected item
 * and sends a preview of all values. Releasing the slider commits them through applyAdjusts when
 * the switch is on, or only stores them in savedAdjusts when it is off. The switch toggles between
 * committing an empty list and restoring savedAdjusts. setItem must run before any slider, switch
 * or reset use, since they read originMenuItem.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.EditorSubMenuAdjustBinding
import ixvelio.app.remove.melvovan.customview.slider.SnapSlider
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import app.util.setListener

class EditorSubmenuAdjustView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val controller: AdjustMenuEpoxyController
    private val binding: EditorSubMenuAdjustBinding

    /**
     * Values captured while the switch is off; turnOn writes them back into the items before
     * committing.
     */
    var savedAdjusts: List<LayerAdjust> = emptyList()
    lateinit var originMenuItem: EditorMenuItem
    private var adjustListener: AdjustListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_adjust, this)

        binding = EditorSubMenuAdjustBinding.bind(this)

        binding.viewTop.tvTitle.text = context.getString(R.string.editor_tool_adjust)

        controller = AdjustMenuEpoxyController(context)
        controller.callbacks = {
            bindSlider(it)
        }

        binding.menu.apply {
            setController(controller)
            setItemSpacingDp(8)
        }

        // Commit the adjustments once the user releases the slider
        binding.slider.addOnSliderTouchListener(
            object : SnapSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: SnapSlider) {
                }

                override fun onStopTrackingTouch(slider: SnapSlider) {
                    if (binding.viewTop.switchOnOff.isChecked) {
                        notifyAdjustChanged()
                    } else {
                        savedAdjusts = getCurrentAdjustState()
                    }
                }
            }
        )
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            onSliderChanged(slider, value, fromUser)
        }

        binding.viewTop.btnReset
            .setListener {
                // Reset sets every value back to its default, then reapplies the menu item's
                // stored adjusts.
                setItem(originMenuItem)
            }

        binding.viewTop.switchOnOff
            .setListener {
                if (binding.viewTop.switchOnOff.isChecked) {
                    turnOn()
                } else {
                    turnOff()
                }
            }
    }

    private fun getCurrentAdjustState(): List<LayerAdjust> {
        // One LayerAdjust per item in list order, including items still at their default.
        return controller.items.map { LayerAdjust(it.id, it.value) }
    }

    fun onSliderChanged(slider: SnapSlider, value: Float, fromUser: Boolean) {
        // Values set in code, such as in bindSlider, are not previewed. Previews are sent even
        // while the switch is off.
        if (fromUser) {
            // With no selection nothing is stored, but a preview of the unchanged values is still
            // sent.
            controller.selectedItem?.value = value
            adjustListener?.previewAdjusts(
                originMenuItem,
                getCurrentAdjustState()
            )
        }
    }

    fun turnOff() {
        savedAdjusts = getCurrentAdjustState()
        // Committing an empty list is how switching off is reported; current values stay in the
        // items and savedAdjusts.
        adjustListener?.applyAdjusts(originMenuItem, emptyList())
    }

    fun turnOn() {
        binding.viewTop.switchOnOff.isChecked = true
        setAdjusts(savedAdjusts)
        notifyAdjustChanged()
    }

    private fun setAdjusts(adjusts: List<LayerAdjust>?) {
        val controllerItems = controller.items
        // A null list changes nothing; ids with no matching item are skipped, and for repeated ids
        // the last value wins.
        adjusts?.forEach { adjust ->
            controllerItems.firstOrNull { it.id == adjust.id }
                ?.value = adjust.value
        }
    }

    private fun setItemSelected(item: FilterItem) {
        controller.selectedItem = item
        bindSlider(item)
    }

    fun notifyAdjustChanged() {
        adjustListener?.applyAdjusts(
            originMenuItem,
            getCurrentAdjustState()
        )
    }

    fun bindSlider(item: FilterItem) {
        binding.slider.apply {
            // The value is truncated, then clamped: 37.8 in a 0..30 range becomes 30.
            valueFrom = -100f
            val min = item.min
            val max = item.max
            value = item.value.toInt().toFloat().coerceIn(min, max)
            lastValue = item.origin
            valueFrom = min
            valueTo = max
        }
    }

    fun setAdjustListener(listener: AdjustListener?) {
        this.adjustListener = listener
    }

    fun setDoneClickListener(callback: (EditorSubmenuAdjustView) -> Unit) {
        binding.viewTop.btnDone
            .setListener {
                callback(this)
            }
    }

    fun setItem(menuItem: EditorMenuItem) {
        originMenuItem = menuItem
        // Values are reset to defaults before the stored adjusts are applied, so items the menu
        // item lacks end at default.
        binding.viewTop.switchOnOff.isChecked = true
        controller.items.forEach {
            it.value = it.defaultValue
        }
        // Throws if the controller has no items.
        setItemSelected(controller.items.first())
        setAdjusts(menuItem.adjusts.takeUnless { it.isNullOrEmpty() })
        // Selecting again rebinds the slider to the first item's restored value instead of its
        // default.
        setItemSelected(controller.items.first())
    }
}
