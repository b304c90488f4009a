/*
 * Horizontal menu bar that inflates its layout, finds six clickable rows and forwards each click
 * to the AddTextMenuListener currently set, doing nothing while none is set. The rows are handed
 * to a SettingsSwitchBinding, whose views are then enabled or disabled as a group. The bar starts
 * with those views disabled, and setMenuItemsEnabled turns them on again.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.SettingsSwitchBinding
import ixvelio.app.remove.R

class AddTextMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: SettingsSwitchBinding
    /**
     * Null until setCallbacks or a direct assignment sets it. Each click handler reads it when the
     * click happens, so replacing it later takes effect at once.
     */
    @JvmField var callbacks: AddTextMenuListener? = null

    init {
        // Inflates into this view, so the lookups below search this view's own children and must
        // run after this line.
        LayoutInflater.from(context).inflate(R.layout.add_text_menu_view, this)
        val addButton = findRequiredView<LinearLayout>(R.id.add)
        val deleteButton = findRequiredView<LinearLayout>(R.id.delete)
        val editButton = findRequiredView<LinearLayout>(R.id.edit)
        val flipXButton = findRequiredView<LinearLayout>(R.id.flip)
        val fontButton = findRequiredView<LinearLayout>(R.id.font)
        val styleButton = findRequiredView<LinearLayout>(R.id.style)
        // The argument order decides which row each binding accessor returns, and the enable and
        // disable methods below rely on that order.
        binding = SettingsSwitchBinding(
            this,
            addButton, deleteButton, editButton, flipXButton, fontButton, styleButton
        )

        orientation = HORIZONTAL

        addButton.setOnClickListener {
            callbacks?.onClickAdd()
        }
        editButton.setOnClickListener {
            callbacks?.onClickEdit()
        }
        styleButton.setOnClickListener {
            callbacks?.onClickStyle()
        }
        fontButton.setOnClickListener {
            callbacks?.onClickFont()
        }
        flipXButton.setOnClickListener {
            callbacks?.onClickFlip()
        }
        deleteButton.setOnClickListener {
            callbacks?.onClickDelete()
        }

        // The menu starts in its disabled state, before any caller can set a listener.
        disableMenuItems()
    }

    fun setCallbacks(callbacks: AddTextMenuListener?) {
        this.callbacks = callbacks
    }

    fun disableMenuItems() {
        binding.resetButton.isEnabled = false
        (binding.container as View).isEnabled = false
        binding.doneButton.isEnabled = false
        binding.switchOnOff.isEnabled = false
        binding.titleView.isEnabled = false
    }

    /** Turns the five that disableMenuItems disables on (a text is selected) or off again. */
    fun setMenuItemsEnabled(enabled: Boolean) =
        listOf(binding.resetButton, binding.container as View, binding.doneButton, binding.switchOnOff, binding.titleView)
            .forEach { it.isEnabled = enabled }

    fun setAddActionEnabled(enabled: Boolean) {
        // Touches only the binding's root, independently of the five views that
        // setMenuItemsEnabled and disableMenuItems handle.
        binding.root.isEnabled = enabled
    }

    // Looks up a view of the inflated layout, failing when the layout lacks it
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
