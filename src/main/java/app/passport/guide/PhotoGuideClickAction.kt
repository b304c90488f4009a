/*
 * Handles clicks from the photo guide sheet by action code. Each click logs an event and dismisses
 * the sheet. Any code other than 0 takes the next path, which first saves a do-not-show flag if
 * the sheet's checkbox is ticked.
 */
package app.passport.guide

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import app.constants.AppConstants
import app.lifecycle.IxveLioPrefs
import analytics.Analytics
import http2.AppContextProvider

class PhotoGuideClickAction(
    val sheet: PhotoGuideBottomSheet,
    val action: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> {
                Analytics.getInstance()
                    .logEvent("PASSPORT_MAKER_PHOTO_GUIDE_CLICK_CLOSE", Bundle())
                sheet.dismiss()
            }
            else -> {
                Analytics.getInstance()
                    .logEvent(AppConstants.passportPhotoGuideNextEvent, Bundle())
                val binding = sheet.binding
                // Only a ticked box writes the flag; an unticked box writes nothing, so an earlier
                // stored true stays.
                if ((binding!!.secondView as CheckBox).isChecked) {
                    IxveLioPrefs.putBooleanPref(AppContextProvider.appContext(), "KEY_NOT_SHOW_GUIDE_LINE", true)
                }
                sheet.dismiss()
            }
        }
    }
}
