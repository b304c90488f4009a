// Bridge: nl.l_2 stands for jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter (the same shader and uniforms); l hands on to its setTemperature.
package nl

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

class l_2 @JvmOverloads constructor(private var temperature: Float = 5000.0f, private var tint: Float = 0.0f) :
    d_2(NO_FILTER_VERTEX_SHADER, GPUImageWhiteBalanceFilter.WHITE_BALANCE_FRAGMENT_SHADER) {
    private var temperatureLocation = 0
    private var tintLocation = 0

    override fun onInit() {
        super.onInit()
        temperatureLocation = uniform("temperature")
        tintLocation = uniform("tint")
    }

    override fun onInitialized() {
        super.onInitialized()
        l(temperature)
        setTint(tint)
    }

    /** GPUImageWhiteBalanceFilter.setTemperature */
    fun l(temperature: Float) {
        this.temperature = temperature
        val shift = if (temperature < 5000) 0.0004 * (temperature - 5000.0) else 0.00006 * (temperature - 5000.0)
        k(shift.toFloat(), temperatureLocation)
    }

    /** GPUImageWhiteBalanceFilter.setTint */
    fun setTint(tint: Float) {
        this.tint = tint
        k((tint / 100.0).toFloat(), tintLocation)
    }
}
