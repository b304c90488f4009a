// Bridge: nl.a_2 stands for jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter (the same shader and uniform); l is the uniform's location, m its value, set through k.
package nl

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter

class a_2 @JvmOverloads constructor(@JvmField var m: Float = 0f) : d_2(NO_FILTER_VERTEX_SHADER, GPUImageBrightnessFilter.BRIGHTNESS_FRAGMENT_SHADER) {
    @JvmField var l: Int = 0

    override fun onInit() {
        super.onInit()
        l = uniform("brightness")
    }

    override fun onInitialized() {
        super.onInitialized()
        k(m, l)
    }
}
