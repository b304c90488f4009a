// Made-up name: shape.ErrorFlowCollector stands for androidx.compose.foundation.shape.RoundedCornerShapeKt; rounded hands on to
// RoundedCornerShape(percent) (the Int overload its Java callers reach).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object ErrorFlowCollector {
    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
