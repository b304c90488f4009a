package ixvelio.app.remove.screen.picker

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Dexter listener that reports a permission request to a Boolean callback. Kind 0 serves
 * PermissionState (which re-reads its status first, and counts user-selected access as granted);
 * any other kind reports whether every permission was granted.
 */
class PermissionResultListener(
    private val kind: Int,
    private val owner: Any,
    private val callback: Function1<Boolean, Unit>,
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        when (kind) {
            0 -> {
                val state = owner as PermissionState
                state.refresh()
                callback.invoke(report.areAllPermissionsGranted() || state.isPartiallyGranted)
            }
            else -> callback.invoke(report.areAllPermissionsGranted())
        }
    }

    override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
