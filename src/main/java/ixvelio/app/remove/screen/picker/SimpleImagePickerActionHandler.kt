/*
 * Same routing as ImagePickerActionHandler, but for the simple picker. Kinds 0 and 2 take a
 * permission result, kind 1 takes paging load states, and other kinds take a PermissionOption.
 * Granted permissions go to the watermark controller instead of a view model.
 */
package ixvelio.app.remove.screen.picker

import android.content.Intent
import android.net.Uri
import kotlin.Unit

// One handler for several picker callbacks; `kind` selects the callback.
class SimpleImagePickerActionHandler(
    private val kind: Int,
    private val activity: ixvelio.app.remove.screen.picker.SimpleImagePickerActivity
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // An argument that is not a Boolean throws ClassCastException here.
            0, 2 -> this.invoke(p1 as Boolean)
            1 -> {
                val loadStates: androidx.paging.CombinedLoadStates = p1 as androidx.paging.CombinedLoadStates
                // The list models are rebuilt only once appending has reached the end of the
                // pages.
                if (loadStates.append.endOfPaginationReached) {
                    activity.imagePickerController.requestModelBuild()
                }
            }
            else -> {
                when ((p1 as PermissionOption).ordinal) {
                    // Asks for permission again with a kind 2 handler, so its result also
                    // refreshes the banner.
                    0 -> activity.permissionState.request(SimpleImagePickerActionHandler(2, activity), false)
                    1 -> {
                        val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // A package: URI with this app's name opens its own details page in system
                        // settings.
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
                    activity.getWatermarkController().onPermissionGranted()
                }
            }
            else -> {
                val binding = activity.binding!!
                // The banner is View.VISIBLE (0) only while an update is still needed, and
                // View.GONE (8) otherwise.
                binding.layoutUpdatePermission.setVisibility(if (activity.permissionState.needsPermissionUpdate()) 0 else 8)
                if (granted) {
                    activity.getWatermarkController().onPermissionGranted()
                }
            }
        }
    }
}
