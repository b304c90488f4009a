package geometry

import android.graphics.PointF
import kotlin.math.atan2

/**
 * Vector helpers of the pinch gestures.
 */
object VectorMath {
    /**
     * The angle in degrees that turns [from] onto [to], positive clockwise on screen (y grows
     * downwards); 0 when either vector is empty.
     */
    @JvmStatic
    fun angleBetween(from: PointF, to: PointF): Float {
        if (from.length() == 0f || to.length() == 0f) return 0f
        val radians = atan2(to.y, to.x) - atan2(from.y, from.x)
        return Math.toDegrees(radians.toDouble()).toFloat()
    }
}
