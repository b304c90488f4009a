/*
 * A two-argument callback with untyped parameters, cast according to the constructor value. Value
 * 0 handles the brush-size slider: it shows a square preview and sets the pad brush size. Value 2
 * applies a selection to a list of object ids. Value 1 and all other values go to onMaskToggled,
 * which branches again on the same value. Value 1 flips the mask on the pad, while the others set
 * it on autoAiToolView and clear the view model selection. Every path that logs sends the session
 * id to Firebase Analytics.
 */
package app.remove.state

import android.os.Bundle
import android.view.View
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

class RemoveObjectSelectAction(
    private val activity: RemoveObjectActivity,
    private val i: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (i) {
            0 -> {
                // p1 must be a non-null Boolean and p2 a Number, otherwise the casts throw.
                val nullableBooleanValue = p1 as Boolean
                // A fractional value is truncated, so a slider value of 24.7 becomes a 24 px
                // preview and brush.
                val nullableIntValue = (p2 as Number).toInt()
                if (nullableBooleanValue) {
                    activity.binding.brushSizePreview.visibility = View.VISIBLE
                    val lp = activity.binding.brushSizePreview.layoutParams
                    lp.width = nullableIntValue
                    lp.height = nullableIntValue
                    // The params are set again so the new width and height take effect.
                    activity.binding.brushSizePreview.setLayoutParams(lp)
                    activity.binding.brushSizePreview.invalidate()
                    activity.binding.ixveLioPad.setBrushSize(nullableIntValue.toFloat())
                    val sessionId = activity.getSessionId()
                    val params = Bundle()
                    params.putString("session_id", sessionId)
                    Firebase.analytics.logEvent(
                        "REMOVE_OBJECT_MANUAL_BRUSH_CLICK_SLIDER",
                        params
                    )
                } else {
                    // Hiding logs nothing and leaves the pad's brush size as it was.
                    activity.binding.brushSizePreview.visibility = View.GONE
                }
            }

            1 -> {
                val mask = p1 as String
                val selected = p2 as Boolean
                onMaskToggled(mask, selected)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val objectIds = p1 as List<String>
                val selected2 = p2 as Boolean
                // The controls are refreshed after the pad changes so they reflect the new
                // selection.
                activity.binding.ixveLioPad.setMaskSelected(objectIds, selected2)
                activity.refreshControls()
            }

            else -> {
                val mask2 = p1 as String
                val selected3 = p2 as Boolean
                onMaskToggled(mask2, selected3)
            }
        }
    }

    /**
     * The mask is parsed with toInt for logging before any toggling, so a non-numeric mask throws
     * and nothing is toggled.
     */
    fun onMaskToggled(mask: String, selected: Boolean) {
        when (i) {
            1 -> {
                if (selected) {
                    val sessionId = activity.getSessionId()
                    val maskId = mask.toInt()
                    val params = Bundle()
                    params.putString("session_id", sessionId)
                    params.putInt("mask_id", maskId)
                    Firebase.analytics.logEvent(
                        "REMOVE_OBJECT_OBJECT_SELECT",
                        params
                    )
                } else {
                    val sessionId2 = activity.getSessionId()
                    val maskId2 = mask.toInt()
                    val params2 = Bundle()
                    params2.putString("session_id", sessionId2)
                    params2.putInt("mask_id", maskId2)
                    Firebase.analytics.logEvent(
                        "REMOVE_OBJECT_OBJECT_DESELECT",
                        params2
                    )
                }
                // toggleMask flips the mask regardless of selected; selected only picks which
                // event name is logged.
                activity.binding.ixveLioPad.toggleMask(mask)
                activity.updateRemoveButton()
            }

            else -> {
                if (selected) {
                    val sessionId = activity.getSessionId()
                    val maskId = mask.toInt()
                    val params = Bundle()
                    params.putString("session_id", sessionId)
                    params.putInt("mask_id", maskId)
                    Firebase.analytics.logEvent(
                        "REMOVE_OBJECT_OBJECT_SELECT_MASK",
                        params
                    )
                } else {
                    val sessionId2 = activity.getSessionId()
                    val maskId2 = mask.toInt()
                    val params2 = Bundle()
                    params2.putString("session_id", sessionId2)
                    params2.putInt("mask_id", maskId2)
                    Firebase.analytics.logEvent(
                        "REMOVE_OBJECT_OBJECT_DESELECT_MASK",
                        params2
                    )
                }
                // This sets the selection explicitly for a one-element set, unlike the pad branch,
                // which toggles.
                activity.binding.autoAiToolView.setObjectsSelected(setOf(mask), selected)
                activity.updateRemoveButton()
                activity.getViewModel().clearSelectionState()
            }
        }
    }
}
