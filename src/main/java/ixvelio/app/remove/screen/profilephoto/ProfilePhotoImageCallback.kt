/*
 * When a new photo arrives, shows its URI in the profile image. If it also carries a width/height
 * ratio, that ratio becomes a 3.5 cm wide ratio, which is selected in the list and applied to the
 * activity.
 */
package ixvelio.app.remove.screen.profilephoto

import ixvelio.app.remove.data.ProfilePhotoConfig.ProfilePhotoRatio

class ProfilePhotoImageCallback(
  private val activity: ProfilePhotoActivity
) : Function1<EditingPhotoInfo?, Unit> {

  override fun invoke(
    photoInfo: EditingPhotoInfo?
  ) {
    photoInfo?.run {
      activity.binding.imProfile.setImageURI(uri)

      photoRatio?.let { ratioCode ->
        val transformRatio = 3.5f

        // The height is the width divided by the ratio; for example, a photo ratio of 0.7 gives
        // 3.5 / 0.7 = 5.0, so the ratio is 3.5 by 5.0 cm.
        val ratio = transformRatio.toFloat()
          .div(ratioCode.toFloat())
        val heightText = ratio.toString()

        val widthText = transformRatio.toString()
        val newRatio =
          ProfilePhotoRatio(
            widthText,
            heightText,
            "cm"
          )

        // Cập nhật dữ liệu lên ratio của mình
        with(activity) {
          (ratioEpoxyController as ProfilePhotoRatioEpoxyController).selectedItem =
            newRatio
          updateRatio(newRatio)
        }
      }
    }
  }
}
