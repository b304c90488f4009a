/*
 * Builds a new filter on each call: kind 0 gives a SoftLightFilter and any other kind a
 * WhiteningFilter, while the companion holds one shared factory per kind.
 */
package galtavik

class MaskFactory(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SoftLightFilter()
            else -> WhiteningFilter()
        }
    }

    companion object {
        val softLightFactory = MaskFactory(0)
        val whiteningFactory = MaskFactory(1)
    }
}
