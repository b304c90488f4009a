/*
 * Hands the value returned by y2.p_2.l() to pickerController.submitData.
 */
package ixvelio.app.remove.screen.video.picker

internal suspend fun VideoPickerActivity.submitPickerData() {
    pickerController.submitData(y2.p_2.l())
}
