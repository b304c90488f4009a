package app.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import ixvelio.app.remove.screen.home.HomeComposeActivity

/** Opens the home screen. */
object AppScreenRouter {
    /**
     * openPremium asks home to show the premium screen once it opens, openService opens that
     * service's picker, data is a deep link for home. Bits 2, 4 and 8 of defaultsMask leave
     * openPremium, openService and data at their defaults (false, none, none).
     */
    @JvmStatic
    fun navigate(context: Context, openPremium: Boolean, openService: String?, data: Uri?, defaultsMask: Int) {
        val intent = Intent(context, HomeComposeActivity::class.java)
        intent.putExtra("bundle_should_open_premium", (defaultsMask and 2) == 0 && openPremium)
        val service = if ((defaultsMask and 4) != 0) null else openService
        if (service != null) {
            intent.putExtra("open_service", service)
        }
        val link = if ((defaultsMask and 8) != 0) null else data
        if (link != null) {
            intent.data = link
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
