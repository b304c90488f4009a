/*
 * Bottom bar with a close button, a title and a done button; both clicks go to callbacks and are
 * ignored while it is null. The done button's state and counter are passed straight through, with
 * a boolean mapped to ENABLE or DISABLE.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import editor.BottomBarCallbacks
import app.editor.ui.SaveButtonState
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.EditorBottomBarBinding

class EditorBottomBar : ConstraintLayout {
    private var binding: EditorBottomBarBinding
    @JvmField var callbacks: BottomBarCallbacks? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot is true, so the layout's views become children of this bar and binding is
        // made on the bar itself.
        LayoutInflater.from(context).inflate(R.layout.editor_bottom_bar, this, true)
        binding = EditorBottomBarBinding.bind(this)
        // The listeners read callbacks at click time, so callbacks assigned later still receive
        // the clicks.
        binding.close.setOnClickListener { callbacks?.onCloseBtnClicked() }
        binding.done.setOnClick { callbacks?.onDoneBtnClicked() }
    }

    private fun setButtonDoneState(state: SaveButtonState) {
        binding.done.setState(state)
    }

    fun setCount(count: Int?) {
        binding.done.setCounter(count)
    }

    fun setButtonDoneEnabled(isEnabled: Boolean) {
        setButtonDoneState(if (isEnabled) SaveButtonState.ENABLE else SaveButtonState.DISABLE)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setCallbacks(callbacks: BottomBarCallbacks?) {
        this.callbacks = callbacks
    }

    companion object {
        const val INITIAL = 0
    }
}
