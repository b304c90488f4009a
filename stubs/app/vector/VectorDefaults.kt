// Made-up name: app.vector.VectorDefaults stands for androidx.compose.ui.graphics.vector.VectorKt; fillType is DefaultFillType.
package app.vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {
    val fillType: PathFillType get() = DefaultFillType
}
