// Bridge: nl.d_2 stands for jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter; k hands on to its setFloat.
package nl

import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

open class d_2 @JvmOverloads constructor(
    vertexShader: String = NO_FILTER_VERTEX_SHADER,
    fragmentShader: String = NO_FILTER_FRAGMENT_SHADER,
) : GPUImageFilter(vertexShader, fragmentShader) {
    /** GPUImageFilter.setFloat(location, value) */
    fun k(value: Float, location: Int) = setFloat(location, value)

    /** The location of a uniform of this filter's program, as the library filters read it in onInit. */
    protected fun uniform(name: String): Int = GLES20.glGetUniformLocation(program, name)
}
