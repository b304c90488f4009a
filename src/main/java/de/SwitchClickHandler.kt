package de

import android.view.View
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

/**
 * Click listener for the super-erase onboarding switch (kind 12): hides the turn-on helper overlay,
 * as a click on the overlay itself does, then hands the click to the switch callback.
 */
class SwitchClickHandler(
    val kind: Int,
    val onSwitchClick: (Any?) -> Unit,
    val activity: RemoveObjectActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.turnOnVelvaVelHelper?.setVisible(false)
        onSwitchClick.invoke(view)
    }
}
