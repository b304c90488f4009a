/*
 * Maps flow values onto the GaltaVik activity's views: kind 0 handles mask loading states, and any
 * other kind handles export Uri states. Each mask branch sets the visibility of the preview
 * button, the original image and the blocking overlay, and it shows or hides the loading popup.
 * Values that match no branch change nothing.
 */
package galtavik

import analytics.Analytics
import android.os.Bundle
import android.view.View
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.galtavik.GaltaVikActivity

class UiStateHandler(
    val activity: GaltaVikActivity,
    val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 0) updateUiWithMask(value) else handleExportImage(value)
    }

    private fun updateUiWithMask(state: Any?) {
        val a = activity
        when {
            // Singleton states are matched by equality with their INSTANCE; on error the original
            // image stays visible and saving is disabled.
            state == MaskError.INSTANCE -> {
                a.binding.btnPreview.visibility = View.GONE
                a.binding.imOrigin.visibility = View.VISIBLE
                a.hideLoading()
                a.binding.doneButton.setButtonDoneEnabled(false)
                a.binding.blockView.visibility = View.GONE
            }
            // The activity's existing filter objects receive the new masks, and no fresh filters
            // are built; whitening is put first in the group only when its mask exists.
            state is MaskLoaded -> {
                a.binding.blockView.visibility = View.GONE
                val softLight = a.softLight.value as SoftLightFilter
                softLight.setMask(state.acneMask)
                val om = state.whiteningMask
                if (om != null) {
                    val white = a.whitening.value as WhiteningFilter
                    white.setMask(om)
                    a.filter = GPUImageFilterGroup(listOf(white, softLight))
                } else {
                    a.filter = GPUImageFilterGroup(listOf(softLight))
                }
                a.binding.preview.setFilter(a.filter)
                a.binding.btnPreview.visibility = View.VISIBLE
                a.binding.imOrigin.visibility = View.GONE
                a.hideLoading()
                // Only a loaded state enables the done button.
                a.binding.doneButton.setButtonDoneEnabled(true)
            }
            // The block view covers the screen only while masks load; every other mask state hides
            // it again.
            state == MaskLoading.INSTANCE -> {
                a.binding.btnPreview.visibility = View.GONE
                a.binding.imOrigin.visibility = View.VISIBLE
                a.binding.blockView.visibility = View.VISIBLE
                a.showLoading(a.getString(R.string.popup_ai_skin_processing_message))
            }
            // No face: the sliders are hidden and a message is shown, an analytics event with an
            // empty bundle is logged, and saving stays disabled.
            state == MaskNoFace.INSTANCE -> {
                a.binding.blockView.visibility = View.GONE
                a.binding.btnPreview.visibility = View.GONE
                a.binding.imOrigin.visibility = View.VISIBLE
                a.binding.sliderLayout.visibility = View.GONE
                a.binding.noFaceMessage.visibility = View.VISIBLE
                a.hideLoading()
                val bundle = Bundle()
                Analytics.instance().firebase.logEvent("SKIN_AI_NO_FACE_DETECTED", bundle)
                a.binding.doneButton.setButtonDoneEnabled(false)
            }
        }
    }

    private fun handleExportImage(state: Any?) {
        val a = activity
        when {
            // Export progress uses the loading popup with an empty message; success hides it and
            // opens the saved Uri tagged ai_skin, and error only hides it.
            state == UriLoading.INSTANCE -> a.showLoading("")
            state is UriSuccess -> {
                a.hideLoading()
                a.openResult((state as UriSuccess).uri, "ai_skin")
            }
            state == UriIdle.INSTANCE -> Unit
            state == UriError.INSTANCE -> a.hideLoading()
            else -> Unit
        }
    }
}
