/*
 * Builds the ratio list controller with the remotely configured ratios, or an empty list when the
 * config has none. Each selection updates the activity's ratio and logs the ratio's text as the
 * chosen size.
 */
package ixvelio.app.remove.screen.profilephoto

import analytics.Analytics
import androidx.core.os.bundleOf
import app.remove.tasks.RemoteConfig

class ProfilePhotoControllerFactory(
  private val activity: ProfilePhotoActivity
) : Function0<ProfilePhotoRatioEpoxyController> {

  override fun invoke(): ProfilePhotoRatioEpoxyController {
    return ProfilePhotoRatioEpoxyController().apply {
      items = RemoteConfig.profilePhotoConfig.ratios ?: emptyList()

      callbacks = { item ->
        val ratioName = item.text
        activity.updateRatio(item)

        // Log ratio change event
        Analytics.get().logEvent("PROFILE_PHOTO_CLICK_SIZE", bundleOf(
          "size" to ratioName
        ))
      }
    }
  }
}
