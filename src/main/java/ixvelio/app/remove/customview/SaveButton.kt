package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.editor.ui.SaveButtonClickListener
import app.editor.ui.SaveButtonState

/**
 * The save button of the editor screens. Its label is the text set in the layout; a counter of
 * remaining free saves is shown after it when one is given.
 */
class SaveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    @JvmField
    var clickListener: (() -> Unit)? = null

    private val label: CharSequence = text

    private var counter: Int? = null

    private var state: SaveButtonState = SaveButtonState.ENABLE

    init {
        setOnClickListener(SaveButtonClickListener(this, 0))
    }

    fun setOnClick(listener: () -> Unit) {
        clickListener = listener
    }

    fun setState(state: SaveButtonState) {
        this.state = state
        isEnabled = state != SaveButtonState.DISABLE
        // LIMIT stays clickable, so the click can lead to the limit offer; it is marked selected
        // for the layout's drawable to show.
        isSelected = state == SaveButtonState.LIMIT
        alpha = if (state == SaveButtonState.DISABLE) 0.5f else 1.0f
        updateText()
    }

    fun setCounter(count: Int?) {
        counter = count
        updateText()
    }

    private fun updateText() {
        val count = counter
        text = if (count != null && state != SaveButtonState.LIMIT) "$label ($count)" else label
    }
}
