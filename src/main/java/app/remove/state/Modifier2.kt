package app.remove.state

import app.remove.tasks.RemoteConfig

/**
 * The initializer of TfliteSegmenter's lazy flag: whether on-device text detection is switched on
 * in the remote config (ONE_DEVICE_CONFIG text_detection.enable); a missing value counts as off.
 */
class Modifier2 private constructor() : () -> Boolean {
    override fun invoke(): Boolean = RemoteConfig.getOneDeviceConfig().textDetection?.enable == true

    companion object {
        @JvmField
        val instance = Modifier2()
    }
}
