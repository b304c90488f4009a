package gesture

import android.view.View
import touch.PinchDetector

/**
 * Receives the steps of a two-finger pinch from a [PinchDetector]: its start, every move while it
 * runs and its end.
 */
abstract class PinchListener {
    /** A move of the pinch; the return value is not used by the detector. */
    open fun onPinch(v: View, detector: PinchDetector): Boolean = false

    /** The second finger went down; returning false ignores this pinch. */
    open fun onPinchBegin(v: View, detector: PinchDetector): Boolean = true

    /** A finger of the pinch went up or the gesture was cancelled. */
    open fun onPinchEnd(v: View, detector: PinchDetector) {}
}
