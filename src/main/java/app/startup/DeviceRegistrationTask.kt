/*
 * Registers the device with a stored or locale-derived country code, and records success in the
 * REGISTERED_DEVICE_TOKEN flag.
 */
package app.startup

import app.lifecycle.IxveLioPrefs
import common.execute
import java.util.Locale
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult

suspend fun registerDeviceTask(app: IxveLioApplication, referrer: String) {
    // Falls back to the default locale's country when no code was saved, for example before
    // saveCountryCode has succeeded.
    val countryCodeRaw = IxveLioPrefs.getStringPref(IxveLioApplication.INSTANCE.appContext,
        "COUNTRY_CODE") ?: Locale.getDefault().country
    val countryCode = countryCodeRaw
    val result = execute { registerDevice(app, countryCode, referrer) }
    // A failure leaves the flag unset, and nothing here retries.
    when (result) {
        is CustomResult.Success ->
            IxveLioPrefs.putBooleanPref(IxveLioApplication.INSTANCE.appContext,
                "REGISTERED_DEVICE_TOKEN", true)
        else -> {}
    }
}
