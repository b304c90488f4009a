// Bridge: nl.k_2 stands for jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter (the same shader and uniforms); p/q are the start location and value, r/s the end, set through k.
package nl

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class k_2 @JvmOverloads constructor(
    @JvmField var m: PointF = PointF(),
    @JvmField var o: FloatArray = floatArrayOf(0f, 0f, 0f),
    @JvmField var q: Float = 0.3f,
    @JvmField var s: Float = 0.75f,
) : d_2(NO_FILTER_VERTEX_SHADER, GPUImageVignetteFilter.VIGNETTING_FRAGMENT_SHADER) {
    @JvmField var l: Int = 0
    @JvmField var n: Int = 0
    @JvmField var p: Int = 0
    @JvmField var r: Int = 0

    override fun onInit() {
        super.onInit()
        l = uniform("vignetteCenter")
        n = uniform("vignetteColor")
        p = uniform("vignetteStart")
        r = uniform("vignetteEnd")
    }

    override fun onInitialized() {
        super.onInitialized()
        setPoint(l, m)
        setFloatVec3(n, o)
        k(q, p)
        k(s, r)
    }
}
