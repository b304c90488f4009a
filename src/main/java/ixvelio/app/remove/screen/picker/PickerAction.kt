package ixvelio.app.remove.screen.picker

/**
 * Click actions on the media permission, chosen by kind. Kind 1 (the prompt under the picker grid
 * while the permission is denied): asks for the permission again; the picker reads the new status
 * from the permission state.
 */
class PickerAction(private val state: PermissionState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.request({}, false)
    }
}
