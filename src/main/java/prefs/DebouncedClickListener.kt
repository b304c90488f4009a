package prefs

import android.os.SystemClock
import android.view.View

/** Runs [action] for a click unless the previous handled click was less than [intervalMs] ago. */
class DebouncedClickListener(
    private val intervalMs: Long,
    private val action: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMs) return
        lastClickTime = now
        action(v)
    }
}
