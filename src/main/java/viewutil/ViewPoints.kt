package viewutil

import android.graphics.PointF
import android.view.View

/** Points of a view in its parent's coordinates. */
object ViewPoints {
    /** The centre of [view] in its parent, e.g. a 200x100 view at (400, 300) gives (500, 350). */
    @JvmStatic
    fun positionOf(view: View): PointF = PointF(view.x + view.width / 2f, view.y + view.height / 2f)
}
