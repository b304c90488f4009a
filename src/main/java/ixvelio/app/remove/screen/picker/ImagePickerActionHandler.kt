/*
 * Routes picker callbacks by the constructor's kind. Kinds 0, 1 and 3 take a permission result,
 * kind 2 takes paging load states, and any other kind takes a PermissionOption choice. Picking
 * option 0 asks for permission again through a kind 3 handler, and that handler's result refreshes
 * the update-permission banner.
 */
package ixvelio.app.remove.screen.picker

import android.content.Intent
import android.net.Uri
import kotlin.Unit
import kotlinx.coroutines.flow.update

// One handler for several picker callbacks; `kind` selects the callback.
class ImagePickerActionHandler(
    private val kind: Int,
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // An argument that is not a Boolean throws ClassCastException here.
            0, 1, 3 -> this.invoke(p1 as Boolean)
            2 -> {
                val loadStates: androidx.paging.CombinedLoadStates = p1 as androidx.paging.CombinedLoadStates
                // The list models are rebuilt only once appending has no more pages to load.
                if (loadStates.append.endOfPaginationReached) {
                    activity.imagePickerController.requestModelBuild()
                }
            }
            else -> {
                when ((p1 as PermissionOption).ordinal) {
                    // The false flag is passed unchanged to the permission manager's request.
                    0 -> activity.permissionManager.request(ImagePickerActionHandler(3, activity), false)
                    1 -> {
                        val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // A package: URI built from this app's own name makes settings open this
                        // app's details page.
                        val uri: Uri = Uri.fromParts("package", activity.getPackageName(), null as String?)
                        intent.setData(uri)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    fun invoke(granted: Boolean) {
        when (kind) {
            0 -> {
                if (granted) {
                    activity.getViewModel().onPermissionGranted()
                }
            }
            1 -> {
                // This is set true whether or not permission was granted, which releases events
                // held back by ImagePickerEventCollector.
                activity.getViewModel().permissionHandled.update { true }
            }
            else -> {
                val binding = activity.binding!!
                // 0 is View.VISIBLE and 8 is View.GONE, so the banner shows only while a
                // permission update is still needed.
                binding.layoutUpdatePermission.setVisibility(if (activity.permissionManager.needsPermissionUpdate()) 0 else 8)
                if (granted) {
                    activity.getViewModel().onPermissionGranted()
                }
            }
        }
    }
}
