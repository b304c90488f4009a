package filter

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

/**
 * Base of the two-texture skin filters: the second texture is a mask bitmap, programId is the
 * built program and onDraw runs once the program is ready (GPUImage's onInitialized), where subclasses
 * upload the mask and set their uniforms' starting values.
 */
abstract class LutFilterBase(fragmentShader: String) : GPUImageTwoInputFilter(fragmentShader) {
    /** The mask drawn as the second texture; null until setMask. */
    @JvmField var bitmap: Bitmap? = null

    /** The filter's GL program, valid after onInit. */
    @JvmField var programId: Int = 0

    override fun onInit() {
        super.onInit()
        programId = program
    }

    /** The degree last set (the uniform's value, kept as GPUImage's own filters keep theirs). */
    @JvmField var degree: Float = 1f

    /** Runs once the program is ready. */
    open fun onDraw() {
    }

    override fun onInitialized() {
        super.onInitialized()
        onDraw()
    }

    /** Keeps the mask; onDraw hands it to the second texture. */
    fun setMask(mask: Bitmap) {
        bitmap = mask
    }

    /** Sets the float uniform at location to value. */
    fun setFloat(value: Float, location: Int) {
        degree = value
        setFloat(location, value)
    }

    /** Sets the degree uniform (at location) to value. */
    fun setDegree(value: Float, location: Int) {
        degree = value
        setFloat(location, value)
    }
}
