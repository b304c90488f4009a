package guide

import android.view.View
import kotlin.math.abs

/**
 * The snap guides of the editor preview. A layer is on a guide when its centre (in its parent's
 * coordinates) lies within [DISTANCE] px of the guide position: horizontally the parent's centre,
 * or the place where the layer's scaled left or right edge meets the parent's edge; vertically the
 * same with the top and bottom. The rotation guide holds at 0, ±90 and 180 degrees.
 */
object SnapGuides {
    const val DISTANCE = 5.0f
    const val ANGLE = 0.5f

    private fun centerX(view: View): Float = view.x + view.width / 2.0f

    private fun centerY(view: View): Float = view.y + view.height / 2.0f

    private fun halfWidth(view: View): Float = abs(view.scaleX) * (view.width / 2.0f)

    private fun halfHeight(view: View): Float = abs(view.scaleY) * (view.height / 2.0f)

    fun isOnHorizontalGuide(view: View, parent: View): Boolean =
        abs(centerX(view) - parent.width / 2.0f) <= DISTANCE

    fun isOnHorizontalStartGuide(view: View): Boolean =
        abs(centerX(view) - halfWidth(view)) <= DISTANCE

    fun isOnHorizontalEndGuide(view: View, parent: View): Boolean =
        abs(centerX(view) - (parent.width - halfWidth(view))) <= DISTANCE

    fun isOnVerticalGuide(view: View, parent: View): Boolean =
        abs(centerY(view) - parent.height / 2.0f) <= DISTANCE

    fun isOnVerticalTopGuide(view: View): Boolean =
        abs(centerY(view) - halfHeight(view)) <= DISTANCE

    fun isOnVerticalBottomGuide(view: View, parent: View): Boolean =
        abs(centerY(view) - (parent.height - halfHeight(view))) <= DISTANCE

    fun isOnRotationGuide(view: View): Boolean {
        val rotation = abs(view.rotation)
        return rotation <= ANGLE || abs(rotation - 90.0f) <= ANGLE || abs(rotation - 180.0f) <= ANGLE
    }
}
