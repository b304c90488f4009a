// Bridge: c9.f_2 stands for coil's internal utils (coil.util.-Utils); f is Dimension.toPx(scale): the pixel size, or for an undefined
// dimension the extreme that lets the scale win (Int.MIN_VALUE to fill, Int.MAX_VALUE to fit).
package c9

import coil.size.Dimension
import coil.size.Scale

object f_2 {
    @JvmStatic fun f(dimension: Dimension, scale: Scale): Int =
        if (dimension is Dimension.Pixels) dimension.px else when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
}
