/*
 * Hosts the home screen as a Compose activity and routes incoming launches into its navigator.
 * Callers reach it through start(), whose clear-top and single-top flags deliver repeat launches
 * to onNewIntent on an existing instance. Both onCreate and onNewIntent hand the intent to
 * navigator.handleIncomingIntent in a coroutine, and an open_service key opens a tool. Pressing
 * back deletes temp_ files from the view model's temp directory before the activity finishes.
 */
package ixvelio.app.remove.screen.home

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.premium.BaseDialogActivity
import com.android.facebook.ads
import androidx.core.content.ContextCompat
import app.home.HomeHost
import app.home.HomeNavigator
import java.io.File
import kotlinx.coroutines.launch
import app.launcher.ImagePickerLauncher
import org.koin.android.ext.android.inject
import app.lifecycle.IxveLioPrefs
import app.popup.RatingDialogFragment
import app.remove.tasks.BillingManager
import app.remove.tasks.RemoteConfig
import ixvelio.app.remove.IxveLioApplication
import util.orFalse
import util.sharedContent

class HomeComposeActivity : BaseDialogActivity() {

    companion object {
        const val INITIAL = 0

        /** Opens home over the screens above it; [tool] opens that tool, [uri] comes in as shared content. */
        fun start(context: Context, tool: String? = null, uri: Uri? = null) {
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing home and reuses it,
            // so the extras below reach onNewIntent rather than a new onCreate.
            val intent = Intent(context, HomeComposeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            tool?.let { intent.putExtra("open_service", it) }
            // Setting ACTION_SEND and EXTRA_STREAM makes the URI arrive in the same shape as a
            // system share.
            uri?.let { intent.setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, it) }
            context.startActivity(intent)
        }

        /** Starts a new video enhancer flow from home (the picker), with no running task to resume. */
        fun launchVideoEnhancer(activity: HomeComposeActivity) = activity.launchVideoEnhancer()
    }

    /**
     * Calls the base implementation directly, which skips the config check in the override below.
     */
    fun launchVideoEnhancer() = super.openVideoEnhancer()

    val initDataProvider: Lazy<InitDataProvider> = inject()

    val billingManager: Lazy<BillingManager> = inject()

    val getFeatureConfigsProvider: Lazy<GetFeatureConfigsProvider> = inject()

    val homeHost = HomeHost()
    val navigator = HomeNavigator(this, homeHost)
    val imagePickerLauncher = ImagePickerLauncher(this)
    override fun showRatingDialog() {
        dismissDialogs()
            RatingDialogFragment().apply {
                setOnCancelListener {
                }
                setOnConfirmListener { clearTempFilesAndFinish() }
            }.show(supportFragmentManager, "")

    }

    override fun openVideoEnhancer() {
        // A null alwaysPickNewVideo counts as false, so the base call then runs inside a
        // lifecycleScope coroutine, which is cancelled if the activity is destroyed.
        if (RemoteConfig.videoEnhancerConfig.alwaysPickNewVideo.orFalse()) {
            super.openVideoEnhancer()
        } else {
            lifecycleScope.launch { super.openVideoEnhancer() }
        }
    }

    fun clearTempFilesAndFinish() {
        // listFiles returns null when the directory is missing or unreadable, and orEmpty turns
        // that into no deletions. Only top-level entries whose names start with temp_ are removed,
        // each with its whole subtree.
        val tempFiles = File(viewModel.fileStorage.tempDirPath()).listFiles().orEmpty()
            .filter { it.name.startsWith("temp_") }
        tempFiles.forEach { it.deleteRecursively() }
        finish()
    }

    override fun onBackPressed() {
        IxveLioPrefs.getBooleanPref(IxveLioApplication.appContext(), "submitted_rating", false)
        // The rating prompt on back is switched off; back always cleans up and exits.
        if (false) {
            showRatingDialog()
        } else {
            clearTempFilesAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.get().client.zzy("HOMEPAGE_LAUNCH", Bundle())
        if (Build.VERSION.SDK_INT >= 33) {
            // A result other than 0 (PERMISSION_GRANTED) means notifications are not yet allowed
            // on Android 13 and later, so the request is launched.
            if (ContextCompat.checkSelfPermission(
                    imagePickerLauncher.activity,
                    "android.permission.POST_NOTIFICATIONS"
                ) != 0
            ) {
                imagePickerLauncher.launcher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
        // Reading value resolves the lazy injection, and the billing manager then follows this
        // activity's lifecycle.
        lifecycle.addObserver(billingManager.value)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            HapticContainer { HomeComposeScreen(navigator) }
        }
        viewModel.fetchDataIfNetworkAvailable()

        if (intent.sharedContent() != null) {
            val incomingIntent = intent
            lifecycleScope.launch {
                navigator.handleIncomingIntent(incomingIntent)
            }
        }
    }

    override fun onDestroy() {
        // Sets first_launch to false whenever any instance is destroyed.
        IxveLioPrefs.putBooleanPref(IxveLioApplication.appContext(), "first_launch", false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch {
            navigator.handleIncomingIntent(intent)
        }
        // The extra from start() takes priority; otherwise a data URI query such as
        // ?open_service=x supplies the key.
        val serviceKey = intent?.getStringExtra("open_service")
            ?: (intent?.data?.getQueryParameter("open_service"))
        serviceKey?.let { navigator.onServiceClicked(it) }
    }

    override fun onResume() {
        ads.get(this)
        super.onResume()
        // Each resume resets the watermark-disabled-by-ad flag.
        IxveLioPrefs.setWatermarkDisabledByAd(false)
    }
}
