package app.view2

import android.view.KeyEvent

/** A window callback owner that can hand a key event to its superclass's dispatch. */
interface KeyEventDelegate {
    fun superDispatchKeyEvent(event: KeyEvent): Boolean
}
