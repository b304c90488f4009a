package app.startup

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import ixvelio.app.remove.IxveLioApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The install-referrer listener that saveCountryCode connects with (kind 0): once the referrer
 * service answers, it reads the store's referrer (empty when the service gave none), closes the
 * connection and registers the device with that referrer.
 */
class AddTextMenuListener(
    private val app: IxveLioApplication,
    private val kind: Int,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            runCatching { app.referrerClient.installReferrer.installReferrer }.getOrNull().orEmpty()
        } else {
            ""
        }
        app.referrerClient.endConnection()
        CoroutineScope(Dispatchers.IO).launch {
            registerDeviceTask(app, referrer)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
