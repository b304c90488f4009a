package removal

import app.lifecycle.IxveLioPrefs
import http2.AppContextProvider

/** Callbacks of the remove-object screen's tooltips. */
object TooltipCallbacks {
    /** Once the removal tooltip is dismissed it counts as seen and is not offered again. */
    val removalTooltipDismissed: () -> Unit = {
        IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "SHOWN_REMOVAL_TUTORIAL", true)
    }
}
