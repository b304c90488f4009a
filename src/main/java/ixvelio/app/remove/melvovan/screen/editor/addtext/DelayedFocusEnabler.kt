package ixvelio.app.remove.melvovan.screen.editor.addtext

import kotlinx.coroutines.delay
import viewutil.showKeyboard

/**
 * Waits half a second before enabling the input, focusing it and showing the keyboard. The delay
 * is cancelled along with the calling coroutine.
 */
suspend fun AddTextDialogFragment.delayedFocusEnabler() {
    delay(500)
    binding.edtInput.isEnabled = true
    binding.edtInput.requestFocus()
    binding.edtInput.showKeyboard()
}
