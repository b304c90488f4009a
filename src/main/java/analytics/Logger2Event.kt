package analytics

import android.os.Bundle

/** An analytics event under [name] with its parameters; log() sends it through Analytics. */
class Logger2Event(val name: String) {
    val params: Bundle? = Bundle()

    fun log() {
        Analytics.getInstance().logEvent(name, params)
    }
}
