package ixvelio.app.remove.screen.picker

import android.content.Context
import android.content.Intent
import android.net.Uri

object ActivityUtil {
    /** Opens this app's page in the system settings, where photo access can be changed. */
    @JvmStatic
    fun openApplicationSettings(context: Context) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", context.packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
