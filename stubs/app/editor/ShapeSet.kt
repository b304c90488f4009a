// Made-up name: app.editor.ShapeSet stands for androidx.compose.material3.Shapes (its constructor with the small, medium and
// large shapes and the default mask; bits 0 and 4 leave extraSmall and extraLarge at their defaults); the real Shapes is [shapes].
package app.editor

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

class ShapeSet(small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape, defaults: Int) {
    @JvmField
    val shapes: Shapes = Shapes().let { base ->
        Shapes(
            extraSmall = base.extraSmall,
            small = if (defaults and 2 == 0) small else base.small,
            medium = if (defaults and 4 == 0) medium else base.medium,
            large = if (defaults and 8 == 0) large else base.large,
            extraLarge = base.extraLarge,
        )
    }
}
