/*
 * Handles one screen event chosen by the index fixed at construction: 0 tints the background card
 * and logs the colour, 1 returns an exported URI, 2 shows or hides the retry layout, 3 closes the
 * screen and logs it, and any other index retries processing. The argument is cast to the type its
 * index expects, so a mismatched argument throws ClassCastException.
 */
package ixvelio.app.remove.screen.profilephoto

import analytics.Analytics
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

class ProfilePhotoActionHandler(
  private val activity: ProfilePhotoActivity,
  private val index: Int
) : Function1<Any, Unit> {

  override fun invoke(p1: Any) {
    when (index) {
      0 -> {
        val colorCode = p1 as String
        activity.binding.imBackground.setCardBackgroundColor(Color.parseColor(colorCode))

        // Log color change event
        val params = bundleOf("color" to colorCode)
        Analytics.get().logEvent("PROFILE_PHOTO_CLICK_COLOR", params)
      }
      1 -> {
        val uiModel = p1 as SaveGalleryUiModel
        // No result is returned while the exported URI is still null.
        uiModel.exportedUri?.let { uri ->
          activity.returnResult(uri, "passport_maker")
        }
      }
      2 -> {
        val isLoading = p1 as Boolean
        activity.binding.retryLayout.isVisible = isLoading
      }
      3-> {
        handleClick(p1 as View)
      }
      else -> handleClick(p1 as View)
    }
  }

  private fun handleClick(p1: View) {
    when (index) {
      3 -> {
        activity.finish()
        // Log close event
        Analytics.get().logEvent("PROFILE_PHOTO_CLICK_BACK", Bundle())
      }
      else -> activity.viewModel.retry()
    }
  }
}
