/*
 * Wraps home-screen callbacks in lambdas that also log a Firebase Analytics event with an empty
 * Bundle; nothing runs or logs until the returned lambda is invoked.
 */
package app.home

import android.os.Bundle
import com.facebook.stetho.inspector.helper.LAD.OYgFXKymPH
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Runs clickAction before logging, so a throwing callback skips the event.
 */
internal fun bottomBannerClickAction(
    clickAction: () -> Unit
): () -> Unit = {
    clickAction()
    Firebase.analytics.logEvent("HOMEPAGE_CLICK_BOTTOM_BANNER", Bundle())
}

/**
 * Logs before the callback, unlike the banner click wrapper.
 */
internal fun bottomBannerCloseAction(
    onAction: UnitAction
): () -> Unit = {
    Firebase.analytics.logEvent("HOMEPAGE_BOTTOM_BANNER_CLICK_CLOSE", Bundle())
    onAction()
}

internal fun eventLoggingAction(
    onAction: UnitAction
): () -> Unit = {
    Firebase.analytics.logEvent(OYgFXKymPH.EzPibhCS, Bundle())
    onAction()
}
