/*
 * Switches the text editor's panels and keyboard when a tab is selected. The type given at
 * construction picks one of two tab sets. Type 0 maps index 0 to typing with the keyboard shown,
 * index 1 to the style container and index 2 to the font list. Any other type maps indexes 0 to 3
 * onto the align, text, stroke and shadow layouts.
 */
package ixvelio.app.remove.screen.editor.addtext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import selection.SelectionEvent
import app.editor.listeners.SelectionListener

class TextInputTabListener(
    private val activity: EditorTextInputActivity,
    private val type: Int
) : SelectionListener {

    /**
     * Unselecting or reselecting a tab changes nothing.
     */
    override fun onUnselected() {
    }

    override fun onReselected() {
    }

    override fun onSelected(event: SelectionEvent?) {
        with(activity.binding) {
            when (type) {
                0 -> {
                    // A null event or a negative index leaves the screen as it is.
                    val index = event?.index ?: return
                    if (index < 0) return

                    if (index == 0) {
                        edtText.requestFocus()
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(edtText, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        // Both panels are hidden for an index above 2.
                        rvFonts.isVisible = index == 2
                        textStyleContainer.isVisible = index == 1
                        // Leaving the typing tab drops focus and hides the keyboard by the field's
                        // window token.
                        edtText.clearFocus()
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(edtText.windowToken, 0)
                    }
                }

                else -> {
                    val index = event?.index ?: return
                    if (index < 0) return

                    // Exactly one layout is shown for indexes 0 to 3, and an index of 4 or more
                    // hides all four.
                    alignLayout.isVisible = index == 0
                    textLayout.isVisible = index == 1
                    strokeLayout.isVisible = index == 2
                    shadowLayout.isVisible = index == 3
                }
            }
        }
    }

}
