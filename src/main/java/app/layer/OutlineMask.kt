package app.layer

import android.graphics.Bitmap

/**
 * A partly grown outline mask kept so a larger outline can resume from it: bitmap is the
 * alpha mask after index growth passes, step how many of those passes took the diagonals too.
 */
class OutlineMask(
    @JvmField val bitmap: Bitmap,
    @JvmField val index: Int,
    @JvmField val step: Int,
) {
    /** The outline size (in pixels) the mask has grown to. */
    val size: Int get() = index
}
