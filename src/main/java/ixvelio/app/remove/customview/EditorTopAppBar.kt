/*
 * Inflates the bar's layout into itself, looks up its four buttons and wires back, undo and redo
 * to click wrappers that carry the bar and an index, with undo also getting the long-press
 * wrapper. Screens then drive the bar only through its setters: visibility, the back icon, the
 * enabled state of each button and status-bar padding. Undo and redo start disabled, and each
 * enable setter also sets the button's opacity.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.editor.ui.ToolbarClickListener
import app.editor.ui.ToolbarLongClickListener
import app.editor.ui.ToolbarTarget
import ixvelio.app.remove.R

/**
 * Top bar of the editor screens: back, undo, redo and save. Clicks go to the ToolbarTarget set
 * through setOnClicksListener (0 back, 1 undo, 2 redo); a long-press on undo asks for a revert.
 */
class EditorTopAppBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Null until a screen sets it; setOnClicksListener writes this same field, so Java callers can
     * also assign it directly.
     */
    @JvmField
    var onClicksListener: ToolbarTarget? = null

    private val backButton: ImageView
    private val undoButton: ImageView
    private val redoButton: ImageView
    private val saveButton: ImageView

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.editor_top_app_bar, this, true)
        // The !! makes construction throw if the inflated layout lacks any of the four ids.
        backButton = findViewById<ImageView>(R.id.btn_back)!!
        undoButton = findViewById<ImageView>(R.id.btn_undo)!!
        redoButton = findViewById<ImageView>(R.id.btn_redo)!!
        saveButton = findViewById<ImageView>(R.id.btn_save)!!
        // The index given to each wrapper is the code the class comment lists: 0 back, 1 undo, 2
        // redo.
        backButton.setOnClickListener(ToolbarClickListener(this, 0))
        undoButton.setOnClickListener(ToolbarClickListener(this, 1))
        redoButton.setOnClickListener(ToolbarClickListener(this, 2))
        undoButton.setOnLongClickListener(ToolbarLongClickListener(this))
        // Undo and redo stay disabled and dimmed until a screen enables them through the setters.
        setUndoButtonEnabled(false)
        setRedoButtonEnabled(false)
    }

    fun setOnClicksListener(listener: ToolbarTarget?) {
        onClicksListener = listener
    }

    fun setBackIconRes(@DrawableRes iconRes: Int) {
        backButton.setImageResource(iconRes)
    }

    fun setBackButtonVisible(isVisible: Boolean) {
        // INVISIBLE keeps the back button's space, so the buttons beside it do not shift; the save
        // button uses GONE, and its space collapses.
        backButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setSaveButtonVisible(isVisible: Boolean) {
        saveButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setBackButtonEnabled(isEnabled: Boolean) = setButtonEnabled(backButton, isEnabled)

    fun setUndoButtonEnabled(isEnabled: Boolean) = setButtonEnabled(undoButton, isEnabled)

    fun setRedoButtonEnabled(isEnabled: Boolean) = setButtonEnabled(redoButton, isEnabled)

    /** Pads the bar by the status bar height, for screens drawn under the status bar. */
    fun adjustForStatusBar() {
        // Looks up the platform dimen by name; if it is not found the id is 0, the height stays 0
        // and the padding is unchanged.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // Adds to the current top padding, so each further call pads the bar again.
        setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    }

    private fun setButtonEnabled(button: View, isEnabled: Boolean) {
        button.isEnabled = isEnabled
        // A disabled button is drawn at 40% opacity, an enabled one at full opacity.
        button.alpha = if (isEnabled) 1f else 0.4f
    }

    companion object {
        const val defaultValue = 0
    }
}
