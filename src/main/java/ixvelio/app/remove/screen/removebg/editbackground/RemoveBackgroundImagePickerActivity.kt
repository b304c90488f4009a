package ixvelio.app.remove.screen.removebg.editbackground

import ixvelio.app.remove.screen.picker.ImagePickerActivity

/**
 * The image picker as the edit-background screen opens it for a photo background: the picked
 * image goes back to the caller ("SHOULD_SEND_RESULT") rather than to another tool.
 */
class RemoveBackgroundImagePickerActivity : ImagePickerActivity() {
    companion object {
        const val REQUEST_CODE = 0
    }
}
