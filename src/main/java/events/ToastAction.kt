package events

import android.os.Bundle
import analytics.Analytics
import jr.MessageAction

/** Logs the toast's analytics event [name] (with no parameters) when the message reaches its point. */
class ToastAction(val name: String) : MessageAction {
    override fun onEvent() {
        Analytics.getInstance().logEvent(name, Bundle())
    }
}
