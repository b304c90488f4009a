/*
 * Looks up IP info and stores its country under COUNTRY_CODE when the call succeeds, then connects
 * the referrer client whatever the outcome.
 */
package app.startup

import app.lifecycle.IxveLioPrefs
import common.execute
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.IpInfoModel

suspend fun saveCountryCode(app: IxveLioApplication) {
    when (val result = execute { fetchIpInfo(app) }) {
        is CustomResult.Success -> {
            val countryCode = (result.data as IpInfoModel).country
            IxveLioPrefs.putStringPref(IxveLioApplication.INSTANCE.appContext,
                "COUNTRY_CODE", countryCode)
        }

        else -> {}
    }

    // Runs even after a failed lookup, which leaves any earlier stored code unchanged.
    app.referrerClient.startConnection(AddTextMenuListener(app, 0))
}
