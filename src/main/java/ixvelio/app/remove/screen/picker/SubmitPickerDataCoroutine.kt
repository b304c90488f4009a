/*
 * Hands y2.p_2.l() to imagePickerController.submitData and suspends until that call returns.
 */
package ixvelio.app.remove.screen.picker


private suspend fun SimpleImagePickerActivity.submitPickerData() {
    imagePickerController.submitData(y2.p_2.l())
}
