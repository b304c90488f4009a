/*
 * Binds the remove-background activity to an integer action code, and invoking it runs the
 * behaviour for that code. Codes 0 to 2 take observed values: a preview bitmap with a done flag,
 * removed-image data that goes to cropping (after an interstitial ad when one is ready), and a
 * Boolean that shows or hides the error group. Any other code treats the argument as a View and
 * passes it to onClickEvent. There, codes 3, 4 and 5 log an analytics event and then cancel, retry
 * or finish with result 2, and any other code opens the photo guide sheet.
 */
package ls

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import analytics.Analytics
import app.passport.guide.PhotoGuideBottomSheet
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemoveBackgroundActivity
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData
import prefs.dpToPx

class RemoveBgActivityLambda(
    private val activity: NorviTraRemoveBackgroundActivity,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // A null argument returns with nothing changed; the cast is unchecked, so the
                // pair's element types are not verified here.
                val (bitmap, isRemoveBg) = @Suppress("UNCHECKED_CAST") (p1 as Pair<Bitmap, Boolean>?) ?: return
                activity.binding.lottieScanPreview.setImageBitmap(bitmap)
                // Preview spans the screen width minus 32dp on each side, keeping the bitmap's aspect ratio
                val previewWidth = activity.resources.displayMetrics.widthPixels - dpToPx(32f) * 2
                // Height follows the bitmap's aspect ratio: a 1000x1500 bitmap on a 1080px-wide
                // screen, if dpToPx(32f) gives 84, gets width 912 and height 1.5 * 912 = 1368.
                val previewHeight = bitmap.height.toFloat() / bitmap.width * previewWidth
                activity.binding.lottieScanPreview.updateLayoutParams {
                    width = previewWidth
                    height = previewHeight.toInt()
                }
                // When done, the transparent-background drawable is set behind the cut-out image;
                // while processing, the status shows the processing text and both foreground and
                // background are cleared.
                if (isRemoveBg) {
                    activity.binding.tvStatus.text = activity.getString(R.string.common_done)
                    activity.binding.lottieScanPreview.setBackgroundResource(R.drawable.im_transparent_bg)
                } else {
                    activity.binding.tvStatus.text =
                        activity.getString(R.string.popup_loading_processing_remove_background)
                    activity.binding.lottieScanPreview.foreground = null
                    activity.binding.lottieScanPreview.setBackgroundResource(0)
                }
            }

            1 -> {
                val data = p1 as NorviTraRemovedImageData? ?: return
                val gate = activity.getSessionHelper()
                // The Boolean passed to onDone is ignored, so cropImage runs whatever the ad
                // reports.
                val onDone: (Boolean) -> Unit = { activity.cropImage(data) }
                if (gate.isAdsReady()) {
                    gate.interstitialAd.value.showAd(activity, onDone)
                } else {
                    // With no ad ready, cropping starts at once.
                    onDone(true)
                }
            }

            2 -> {
                // A non-null cast, so a null value throws here; INVISIBLE keeps the group's layout
                // space.
                val isError = p1 as Boolean
                activity.binding.groupError.visibility =
                    if (isError) View.VISIBLE else View.INVISIBLE
            }

            else -> onClickEvent(p1 as View)
        }
    }

    fun onClickEvent(view: View) {
        when (action) {
            3 -> {
                Analytics.instance().client.logEvent("PASSPORT_MAKER_REMOVE_BG_CLICK_CANCEL", Bundle())
                activity.finish()
            }

            4 -> {
                Analytics.instance().client.logEvent("PASSPORT_MAKER_REMOVE_BG_CLICK_RETRY", Bundle())
                activity.loadImage()
            }

            5 -> {
                Analytics.instance().client.logEvent(
                    "PASSPORT_MAKER_REMOVE_BG_CLICK_CHOOSE_ANOTHER_IMAGE",
                    Bundle()
                )
                // Result code 2 lets the caller tell "choose another image" apart from a plain
                // cancel, which finishes without setting a result.
                activity.setResult(2)
                activity.finish()
            }

            else -> {
                Analytics.instance().client.logEvent("PASSPORT_MAKER_REMOVE_BG_CLICK_READ_GUIDELINE", Bundle())
                val fragment = PhotoGuideBottomSheet()
                fragment.show(activity.supportFragmentManager, null)
            }
        }
    }
}
