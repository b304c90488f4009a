// Bridge: m0.h0_2 stands for androidx.compose.foundation's SelectionMagnifierKt, whose values are private there and so stand here as the library defines them: a the magnifier spring, b the Offset converter that keeps unspecified offsets as NaN, c the displacement threshold (packed Offset(0.01f, 0.01f)).
package m0

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object h0_2 {
    /** OffsetDisplacementThreshold = Offset(0.01f, 0.01f), packed */
    @JvmField val c: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xFFFFFFFFL)

    /** MagnifierSpringSpec = SpringSpec(visibilityThreshold = OffsetDisplacementThreshold) */
    @JvmField val a: SpringSpec<Offset> = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))

    /** UnspecifiedSafeOffsetVectorConverter */
    @JvmField val b: TwoWayConverter<Offset, AnimationVector2D> = TwoWayConverter(
        convertToVector = { if (it.isSpecified) AnimationVector2D(it.x, it.y) else AnimationVector2D(Float.NaN, Float.NaN) },
        convertFromVector = { Offset(it.v1, it.v2) },
    )
}
