package ixvelio.app.remove.customview.layer

import android.graphics.PointF

/**
 * A 2D vector as a PointF: the span between the two fingers of a pinch.
 */
class Vector2D : PointF {
    constructor() : super()
    constructor(x: Float, y: Float) : super(x, y)
}
