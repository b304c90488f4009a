package assetpicker

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import ads2.AdSettings
import ads2.AdsManager
import org.koin.android.ext.android.get
import app.gallery.Asset
import app.ui3.PickerScreen
import inappmessaging.RequestInterceptor
import ixvelio.app.remove.screen.picker.PermissionLocals
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import java.io.IOException
import timber.log.Timber
import utils.getUriForFile

/**
 * Content of AssetPickerActivity: the picker graph (app.ui3.PickerScreen) wired to the activity. Back
 * leaves the screen, a tap hands the asset to onAssetChosen, the camera writes to the view model's
 * camera file (its result is read by RequestInterceptor kind 25), and the permission prompt opens the
 * app's system settings, after which the activity re-reads the grant. The ads manager (for the panel's banner) and the permission state are provided for the panel.
 */
@Composable
fun AssetPickerScreen(activity: AssetPickerActivity) {
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        RequestInterceptor(activity, 25).onActivityResult(it)
    }
    // The panel's banner reads the ads manager from AdSettings.SETTINGS, which fails when nothing provides it.
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider((AdSettings.SETTINGS as ProvidableCompositionLocal<AdsManager>) provides activity.get<AdsManager>(), PermissionLocals.Local provides activity.permissionState) {
    PickerScreen(
        viewModel = activity.viewModel,
        onExit = { activity.onBackPressed() },
        onCameraClick = {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(activity.packageManager) != null) {
                val photoFile = try {
                    activity.viewModel.bitmapHandler.createCameraTempFile().also { activity.viewModel.cameraFile = it }
                } catch (ex: IOException) {
                    Timber.tag("LogService").e(ex, "Unable to create camera temp file")
                    null
                }
                if (photoFile != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, photoFile))
                    cameraLauncher.launch(intent)
                }
            }
        },
        onAssetClick = { activity.onAssetChosen(it as Asset) },
        onUpdatePermissionClick = {
            activity.settingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        },
    )
    }
}
