package app.remove.state

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.lifecycle.IxveLioPrefs
import premium.VelvaVelPremiumSheet
import kotlinx.coroutines.launch
import app.brush.BrushType
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import ixvelio.app.remove.screen.removeobj.brushview.SnapDrawingView
import kotlin.jvm.internal.Lambda

/**
 * Handles the UI callbacks of the remove-object screen.
 *
 * [brushType] selects the callback:
 *  - 0 → brush type change
 *  - 1 → manual selection mode change (lasso / brush click events)
 *  - 2 → Super Erase toggled; when enabled, the Super Erase dialog is shown
 *  - else → Super Erase button click
 */
class ScreenEventHandler(
    val activity: RemoveObjectActivity,
    val brushType: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The cast in each branch throws ClassCastException when a callback passes a value of the
     * wrong type for this brushType.
     */
    override fun invoke(value: Any?) {
        when (brushType) {
            // ------------------------------------------------------------------
            // BRUSH TYPE CHANGE
            // ------------------------------------------------------------------
            // The pad view keeps the selected brush; the drawing view needs to know
            // whether to draw normally or restore.
            0 -> {
                // A non-BrushType value fails here, before the pad view's state is touched.
                value as BrushType

                val view = activity.binding.ixveLioPad
                // The pad view's brush state is updated first, so the drawing view switches modes
                // only after the selection is stored.
                view.brushState.brushType = value

                val binding = view.binding
                val drawingView = binding.vIxveLio

                // Only RESTORE turns restore mode on; every other brush type turns it off.
                drawingView.setRestoreMode(value == BrushType.RESTORE)
            }

            // ------------------------------------------------------------------
            // MANUAL SELECTION MODE CHANGE
            // ------------------------------------------------------------------
            1 -> {
                // Throws when the value is not an Int.
                val v = value as Int

                // Mode 2 discards the strokes drawn so far.
                if (v == 2) {
                    val binding = activity.binding.ixveLioPad.binding
                    val drawingView = binding.vIxveLio
                    // Both the drawing view's actions and the pad view's brush actions are
                    // cleared, so neither can replay strokes from before the mode change.
                    drawingView.setBrushActions(emptyList())
                    activity.binding.ixveLioPad.clearBrushActions()
                }

                // Every value except 1, including 2 and unknown modes, is logged as a brush click.
                if (v == 1) {
                    val lassoEvent = activity.getSessionId()

                    val firebaseIndicator = Analytics.get()

                    firebaseIndicator.logEvent(
                        "REMOVE_OBJECT_MANUAL_CLICK_LASSO",
                        Bundle().apply { putString("session_id", lassoEvent) }
                    )
                } else {
                    val event = activity.getSessionId()

                    val firebaseIndicator = Analytics.get()

                    firebaseIndicator.logEvent(
                        "REMOVE_OBJECT_MANUAL_CLICK_BRUSH",
                        Bundle().apply { putString("session_id", event) }
                    )
                }
            }

            // ------------------------------------------------------------------
            // SUPER ERASE SWITCH TOGGLED
            // ------------------------------------------------------------------
            2 -> {
                val velvaVelEnabled = value as Boolean

                // The switch is set before the dialog opens, so it shows the new value even when
                // no dialog follows.
                activity.binding.velvaVelSwitch.setVelvaVelChecked(velvaVelEnabled)

                if (velvaVelEnabled) {
                    val fragmentManager = activity.supportFragmentManager

                    // No tag is passed, so the fragment manager cannot find an open dialog by tag,
                    // and repeated toggles can stack dialogs.
                    VelvaVelUnlockDialogFragment().show(fragmentManager, null)
                }
            }

            // ------------------------------------------------------------------
            // SUPER ERASE BUTTON CLICK
            // ------------------------------------------------------------------
            // Toggles Super Erase directly, or shows the premium sheet whose result
            // comes back through the toggle handler (2).
            else -> {
                value as View

                // This branch only records whether Super Erase is off, through AwaitNotBusy; the
                // premium sheet is shown only when the watermark pref is off.
                if (IxveLioPrefs.isWatermarkEnabled()) {
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch {
                        AwaitNotBusy(viewModel).run()
                    }
                } else {
                    VelvaVelPremiumSheet.show(
                        activity.supportFragmentManager,
                        activity,
                        ScreenEventHandler(activity, 2)
                    )
                }
            }
        }
    }
}
