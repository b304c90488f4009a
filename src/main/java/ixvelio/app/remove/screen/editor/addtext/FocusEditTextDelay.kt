/*
 * Waits half a second, then moves focus to the text field and asks the input method to show the
 * soft keyboard.
 */
package ixvelio.app.remove.screen.editor.addtext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay

suspend fun EditorTextInputActivity.focusEditTextDelayed() {
    delay(500)
    binding.edtText.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(binding.edtText, InputMethodManager.SHOW_IMPLICIT)
}
