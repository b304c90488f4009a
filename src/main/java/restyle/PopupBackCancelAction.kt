/*
 * Logs the POPUP_BACK_CLICK_CANCEL analytics event with a bundle carrying a session_id entry.
 */
package restyle

import android.os.Bundle
import analytics.Analytics

object PopupBackCancelAction : () -> Unit {
    override fun invoke() {
        Bundle()
        val bundle = Bundle().apply {
            putString("session_id", "")
        }
        Analytics.getInstance().firebase.zzy("POPUP_BACK_CLICK_CANCEL", bundle)
    }
}
