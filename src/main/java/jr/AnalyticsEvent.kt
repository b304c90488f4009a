package jr

import android.os.Bundle
import analytics.Analytics

/** Logs the analytics event [name] (with no parameters) when the message reaches its point. */
class AnalyticsEvent(val name: String) : MessageAction {
    override fun onEvent() {
        Analytics.getInstance().logEvent(name, Bundle())
    }
}
