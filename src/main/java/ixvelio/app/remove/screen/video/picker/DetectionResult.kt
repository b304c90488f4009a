package ixvelio.app.remove.screen.video.picker

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The video picker's permission state: checks through PermissionRequester, asks for the
 * permissions, shows the update-permission sheet and reports its choice.
 */
class DetectionResult(private val activity: FragmentActivity) {
    private val requester = PermissionRequester(activity)

    /** Null until a request has been answered, then whether it was granted. */
    private val result = MutableStateFlow<Boolean?>(null)

    fun hasFullAccess(): Boolean = requester.hasPermissions()

    /** Android 14+: only user-selected videos may be read. */
    fun permissionsHasFile(): Boolean = requester.hasPartialMediaAccess()

    fun requestPermission(onResult: (Boolean) -> Unit, allowPartial: Boolean) {
        requester.requestPermissions({ answer: Any? ->
            val granted = answer as Boolean
            result.value = granted
            onResult(granted)
        }, allowPartial)
    }

    /** Suspends until a permission request has been answered and returns the answer. */
    suspend fun awaitResult(): Boolean = result.first { it != null }!!

    /** Shows the update-permission sheet and reports the option picked there. */
    fun showOptions(onSelected: (PermissionOption) -> Unit) {
        val fragments = activity.supportFragmentManager
        fragments.setFragmentResultListener("update_permission", activity) { _, bundle ->
            onSelected(PermissionOption.entries[bundle.getInt("selected_option")])
        }
        UpdatePermissionBottomSheet().show(fragments, null)
    }
}
