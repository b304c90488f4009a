package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import http2.AppContextProvider

/**
 * The app's event log: one shared instance around Firebase Analytics. Callers reach the same
 * event client under several field names.
 */
class Analytics private constructor(
    @JvmField val client: EventClient,
) {
    @JvmField val a: EventClient = client
    @JvmField val tracker: EventClient = client
    @JvmField val firebaseAnalytics: EventClient = client
    @JvmField val delegate: EventClient = client
    @JvmField val firebase: EventClient = client
    @JvmField val analytics: EventClient = client

    fun logEvent(name: String, params: Bundle?) = client.logEvent(name, params)

    /** Sends events to Firebase Analytics; zzy is the name some callers use for logEvent. */
    class EventClient(private val firebaseAnalytics: FirebaseAnalytics) {
        fun logEvent(name: String, params: Bundle?) {
            firebaseAnalytics.logEvent(name, params)
        }

        fun zzy(name: String, params: Bundle?) = logEvent(name, params)
    }

    companion object {
        private val shared: Analytics by lazy {
            Analytics(EventClient(FirebaseAnalytics.getInstance(AppContextProvider.getContext())))
        }

        @JvmStatic
        fun getInstance(): Analytics = shared

        @JvmStatic
        fun get(): Analytics = shared

        @JvmStatic
        fun instance(): Analytics = shared
    }
}
