/*
 * A no-argument callback whose constructor value picks a single action. Those actions are logging
 * revert or back popup clicks with the session id, reverting to the original, finishing the
 * activity, refreshing controls, turning off a tooltip flag, or clearing the selection. The same
 * class serves every popup button, so the value given at construction fixes its behavior.
 */
package app.remove.state

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

class RemoveObjectClickAction(
    private val activity: RemoveObjectActivity,
    private val i: Int
) : Function0<Unit> {
    /**
     * invoke lets an instance be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        when (i) {
            0 -> {
                val sessionId = activity.getSessionId()
                val params = Bundle()
                params.putString("session_id", sessionId)
                // The revert event is logged before the view model reverts.
                Firebase.analytics.logEvent(
                    "POPUP_REVERT_CLICK_REVERT",
                    params
                )
                activity.getViewModel().revertToOriginal()
            }

            1 -> {
                val sessionId2 = activity.getSessionId()
                val params2 = Bundle()
                params2.putString("session_id", sessionId2)
                // Cancel only logs; nothing in the screen changes.
                Firebase.analytics.logEvent(
                    "POPUP_REVERT_CLICK_CANCEL",
                    params2
                )
            }

            2 -> {
                activity.refreshControls()
            }

            3 -> {
                val sessionId3 = activity.getSessionId()
                val params3 = Bundle()
                params3.putString("session_id", sessionId3)
                Firebase.analytics.logEvent(
                    "POPUP_BACK_CLICK_OK",
                    params3
                )
                // The event is logged before finish so it is sent while the activity is still
                // alive.
                activity.finish()
            }

            4 -> {
                val sessionId4 = activity.getSessionId()
                val params4 = Bundle()
                params4.putString("session_id", sessionId4)
                Firebase.analytics.logEvent(
                    "POPUP_BACK_CLICK_CANCEL",
                    params4
                )
            }

            5 -> {
                val stateFlow = activity.getViewModel().stateFlow
                // compareAndSet fails if another writer changed the state between the read and the
                // write, so the loop retries on the fresh value and no concurrent update is lost.
                while (true) {
                    val old = stateFlow.value
                    val new = old.copy(shouldShowVelvaVelSettingTooltip = false)
                    if (stateFlow.compareAndSet(old, new)) break
                }
            }

            else -> {
                // Every value outside 0 to 5 ends up here.
                activity.getViewModel().clearSelectionState()
            }
        }
    }
}
