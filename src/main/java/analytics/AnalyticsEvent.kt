package analytics

import android.os.Bundle

/** An analytics event with its parameters, logged when asked. */
class AnalyticsEvent(val name: String, val params: Bundle = Bundle()) {
    fun logEvent() = Analytics.getInstance().logEvent(name, params)

    /** The same, under the name Java callers use. */
    fun log() = logEvent()
}
