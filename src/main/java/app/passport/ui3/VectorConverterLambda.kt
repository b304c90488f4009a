/*
 * Packs many small conversion functions into one class keyed by variant, each published as a
 * companion instance. They cover integer and boolean identities, zero constants, a color to
 * four-component mapping, a color converter factory, size and offset conversions, and fixed
 * animation specs. invoke casts its argument to the type the variant needs, so calling an instance
 * with the wrong type throws ClassCastException.
 */
package app.passport.ui3

import app.remove.video.AnimationSpecs
import app.remove.video.CornerRadii
import app.remove.video.FloatOffset
import app.remove.video.TwoWayConverter
import ixvelio.curve.ColorSpaceRef
import ixvelio.curve.ColorSpaces
import app.melvovan.canvas.Color2
import app.melvovan.canvas.PackedFloatSize
import shared.ColorSpaceLambda
import sizing.IntSizes
import androidx.compose.ui.unit.IntSize

class VectorConverterLambda(val variant: Int) : (Any?) -> Any? {

    /**
     * Variants 0 and 1 return the value unchanged, and every other variant gets 0.
     */
    fun intFor(value: Int): Int {
        return when (variant) {
            0, 1 -> value
            else -> 0
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0, 1, 10, 12 -> intFor((p1 as Number).toInt())

            2, 3 -> p1 as Boolean

            4 -> {
                // Converting into the interpolation color space first means the four components
                // are read in that space. They are stored alpha first, then red, green and blue.
                val converted = Color2.convert((p1 as Color2).value, ColorSpaces.interpolationSpace)
                val red = Color2.red(converted)
                val green = Color2.green(converted)
                val blue = Color2.blue(converted)
                val alpha = Color2.alpha(converted)
                CornerRadii(alpha, red, green, blue)
            }

            // Pairs colorToVector as the first function with a ColorSpaceLambda built from the
            // given color space as the second.
            5 -> TwoWayConverter(colorToVector, ColorSpaceLambda(p1 as ColorSpaceRef, 3))

            6 -> {
                val packed = (p1 as PackedFloatSize).value
                FloatOffset(PackedFloatSize.x(packed), PackedFloatSize.y(packed))
            }

            7 -> {
                val l = p1 as FloatOffset
                PackedFloatSize(androidx.compose.ui.graphics.a_2.i(l.x, l.y))
            }

            // the last argument marks which parameters keep their defaults
            8 -> AnimationSpecs.spring(0f, null, 7)

            9, 11 -> IntSize(IntSizes.pack(0, 0))

            else -> androidx.compose.animation.a_2.c
        }
    }

    /**
     * Each field's variant number selects its branch in invoke, so these numbers must stay in step
     * with that when.
     */
    companion object {
        @JvmField
        val intIdentity = VectorConverterLambda(0)

        @JvmField
        val otherIntIdentity = VectorConverterLambda(1)

        @JvmField
        val booleanIdentity = VectorConverterLambda(2)

        @JvmField
        val otherBooleanIdentity = VectorConverterLambda(3)

        @JvmField
        val colorToVector = VectorConverterLambda(4)

        @JvmField
        val colorConverterFactory = VectorConverterLambda(5)

        @JvmField
        val transformOriginToVector = VectorConverterLambda(6)

        @JvmField
        val vectorToTransformOrigin = VectorConverterLambda(7)

        @JvmField
        val segmentSpring = VectorConverterLambda(8)

        @JvmField
        val zeroSize = VectorConverterLambda(9)

        @JvmField
        val zeroInt = VectorConverterLambda(10)

        @JvmField
        val otherZeroSize = VectorConverterLambda(11)

        @JvmField
        val otherZeroInt = VectorConverterLambda(12)

        @JvmField
        val segmentDefaultSpec = VectorConverterLambda(13)
    }
}
