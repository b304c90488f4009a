/*
 * Builds a value chosen by kind: 0 gives the activity's feature, 1 gives a new
 * ImagePickerNavigator with a null third argument, and any other kind gives a PermissionState.
 */
package ixvelio.app.remove.screen.picker

class ImagePickerFactory(
    private val kind: Int,
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.feature
            1 -> ImagePickerNavigator(activity, activity.getViewModel(), null)
            else -> PermissionState(activity)
        }
    }
}
