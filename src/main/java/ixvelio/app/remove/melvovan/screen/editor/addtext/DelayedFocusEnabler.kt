/*
 * After a 500 ms delay, enables the dialog's text field, focuses it and opens the keyboard; it
 * must be called from a coroutine.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import kotlinx.coroutines.delay
import app.ui.util.showKeyboard

suspend fun AddTextDialogFragment.delayedFocusEnabler() {
    delay(500)
    binding.edtText.isEnabled = true
    binding.edtText.requestFocus()
    binding.edtText.showKeyboard()
}
