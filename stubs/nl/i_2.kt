// Bridge: nl.i_2 stands for jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter (the same shaders and uniforms); l is the sharpness location, m its value, set through k.
package nl

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter

class i_2 @JvmOverloads constructor(@JvmField var m: Float = 0f) :
    d_2(GPUImageSharpenFilter.SHARPEN_VERTEX_SHADER, GPUImageSharpenFilter.SHARPEN_FRAGMENT_SHADER) {
    @JvmField var l: Int = 0
    private var widthFactorLocation = 0
    private var heightFactorLocation = 0

    override fun onInit() {
        super.onInit()
        l = uniform("sharpness")
        widthFactorLocation = uniform("imageWidthFactor")
        heightFactorLocation = uniform("imageHeightFactor")
    }

    override fun onInitialized() {
        super.onInitialized()
        k(m, l)
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)
        k(1.0f / width, widthFactorLocation)
        k(1.0f / height, heightFactorLocation)
    }
}
