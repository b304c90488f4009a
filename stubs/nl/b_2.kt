// Bridge: nl.b_2 stands for jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter (the same shader and uniform); l is the uniform's location, m its value, set through k.
package nl

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter

class b_2 @JvmOverloads constructor(@JvmField var m: Float = 1.2f) : d_2(NO_FILTER_VERTEX_SHADER, GPUImageContrastFilter.CONTRAST_FRAGMENT_SHADER) {
    @JvmField var l: Int = 0

    override fun onInit() {
        super.onInit()
        l = uniform("contrast")
    }

    override fun onInitialized() {
        super.onInitialized()
        k(m, l)
    }
}
