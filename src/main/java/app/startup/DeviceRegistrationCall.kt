/*
 * Gathers device details and passes them to the repository's registerToken call, returning its
 * result unchanged.
 */
package app.startup

import android.os.Build
import android.provider.Settings
import app.serialization.toFlag
import ixvelio.app.remove.IxveLioApplication

suspend fun registerDevice(
     app: IxveLioApplication, countryCode: String, referrer: String): Any? {

    val repository = app.apiRepository
    val androidId = Settings.Secure.getString(
        app.getContentResolver(), Settings.Secure.ANDROID_ID)
    // Compares the installer package with the Play Store package; the nullable Boolean from the
    // safe call is passed through toFlag.
    val isPlay = app.packageManager.getInstallerPackageName(
        app.applicationContext.packageName)?.equals("com.android.vending").toFlag()
    val version = Build.VERSION.RELEASE
    val appVersion = "7.2.5"
    val deviceModel = Build.MODEL

    // Arguments are positional, so their order must match registerToken's parameter list; the
    // constants are sent as given.
    val registerCall = repository.registerToken(
        androidId, "", "99702", "ads",
        version, appVersion, deviceModel, countryCode, referrer, isPlay
    )

    return registerCall
}
