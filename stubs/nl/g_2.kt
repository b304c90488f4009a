// Bridge: nl.g_2 stands for jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter (the same shader and uniform); l is the uniform's location, m its value, set through k.
package nl

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter

class g_2 @JvmOverloads constructor(@JvmField var m: Float = 1f) : d_2(NO_FILTER_VERTEX_SHADER, GPUImageOpacityFilter.OPACITY_FRAGMENT_SHADER) {
    @JvmField var l: Int = 0

    override fun onInit() {
        super.onInit()
        l = uniform("opacity")
    }

    override fun onInitialized() {
        super.onInitialized()
        k(m, l)
    }
}
