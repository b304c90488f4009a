package ixvelio.app.remove.screen.video.picker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for permission to read videos before the video picker opens. It registers its launcher
 * when built, so it must be built while the activity is being created.
 */
class VideoPickerLauncher(private val activity: ComponentActivity) {
    private var onResult: ((Boolean) -> Unit)? = null

    private val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val callback = onResult
        onResult = null
        callback?.invoke(result.values.all { it })
    }

    val isGranted: Boolean
        get() = permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Calls onResult(true) at once when the permission is held; otherwise requests it when
     * request is true and reports the answer, or reports false.
     */
    fun launch(onResult: (Boolean) -> Unit, request: Boolean) {
        if (isGranted) {
            onResult(true)
        } else if (request) {
            this.onResult = onResult
            launcher.launch(permissions)
        } else {
            onResult(false)
        }
    }
}
