package app.layer

import android.graphics.Bitmap

/**
 * A partly grown outline mask kept so a larger outline can resume from it: bitmap is the ALPHA_8
 * mask after index growth passes, step the pass counter that schedules the diagonal passes.
 */
class OutlineMask(
    @JvmField val bitmap: Bitmap,
    @JvmField val index: Int,
    @JvmField val step: Int,
) {
    /** The outline size (in pixels) the mask has grown to. */
    val size: Int get() = index
}
