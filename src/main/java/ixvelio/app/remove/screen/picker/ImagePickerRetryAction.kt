/*
 * Closes the owning permission prompt, and every kind value leads to the same close call.
 */
package ixvelio.app.remove.screen.picker

class ImagePickerRetryAction(
    private val owner: ImagePickerPermissionPrompt,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> owner.close()
            else -> owner.close()
        }
    }
}
