/*
 * Handles three kinds of events from the background-removal screen in one callback, choosing by
 * the fixed index: 0 closes the activity, 1 shows a preview bitmap with a status label, and any
 * other index opens the result once an interstitial ad finishes. The argument is cast by index, so
 * each index must be paired with its matching payload type, or the cast throws.
 */
package app.background.detection

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import prefs.PrefsStore
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

class RemoveBgActivityLambda(
    private val activity: DetectAndRemoveBackgroundActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                val view = o as View
                val bundle = Bundle()
                activity.analytics
                activity.finish()
            }

            1 -> {
                // A null pair leaves the preview and label as they are.
                val pair = o as Pair<Bitmap, Boolean>?
                if (pair != null) {
                    val bm: Bitmap = pair.first
                    val isAddBackground: Boolean = pair.second
                    activity.getViewBinding().lottieScanPreview.setImageBitmap(bm)
                    // The preview fills the screen width less a 32dp margin on each side.
                    val screenWidth =
                        activity.resources.displayMetrics.widthPixels - 2 * PrefsStore.dpToPx(32f)
                    // Keeps the bitmap's aspect ratio: a 1000x500 bitmap with screenWidth 900 gets
                    // height 450.
                    val h = bm.getHeight().toFloat() / bm.getWidth() * screenWidth
                    val params =
                        activity.getViewBinding().lottieScanPreview.getLayoutParams() as ViewGroup.LayoutParams
                    params.width = screenWidth
                    params.height = h.toInt()
                    activity.getViewBinding().lottieScanPreview.setLayoutParams(params)
                    // True marks the finished image: it shows the done label over the transparency
                    // backdrop; false shows the processing label and clears the foreground and
                    // background.
                    if (isAddBackground) {
                        activity.getViewBinding().tvStatus.text = activity.getString(R.string.common_done)
                        activity.getViewBinding().lottieScanPreview
                            .setBackgroundResource(R.drawable.im_transparent_bg)
                    } else {
                        activity.getViewBinding().tvStatus.text =
                            activity.getString(R.string.popup_loading_processing_remove_background)
                        activity.getViewBinding().lottieScanPreview.setForeground(null)
                        activity.getViewBinding().lottieScanPreview.setBackgroundResource(0)
                    }
                }
            }

            else -> {
                // A null result opens nothing.
                val removedImageData = o as RemovedImageData?
                if (removedImageData != null) {
                    val tracker = activity.getSessionHelper()
                    tracker.showInterstitialAd(activity) {
                        // The result opens only from the ad callback, so it waits until the ad
                        // flow finishes.
                        activity.openResult(removedImageData)
                    }
                }
            }
        }
    }
}
