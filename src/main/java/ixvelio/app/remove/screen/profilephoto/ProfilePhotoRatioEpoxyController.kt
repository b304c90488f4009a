/*
 * Lists the ratio options as Epoxy models and marks the one equal to selectedItem. Assigning
 * items, selectedItem or callbacks requests a rebuild. A click stores the clicked ratio as
 * selected, which triggers a rebuild, and then passes the ratio to callbacks.
 */
package ixvelio.app.remove.screen.profilephoto

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.data.ProfilePhotoConfig.ProfilePhotoRatio
import kotlin.properties.Delegates.observable

class ProfilePhotoRatioEpoxyController : EpoxyController() {

  var callbacks: ((ProfilePhotoRatio) -> Unit)? by observable(null) { _, _, _
    ->
    requestModelBuild()
  }

  var items: List<ProfilePhotoRatio> by observable(emptyList()) { _, _, _ ->
    requestModelBuild()
  }

  var selectedItem: ProfilePhotoRatio? by
      observable(null) { _, _, _ -> requestModelBuild() }

  override fun buildModels() {
    colorViews()
  }

  private fun colorViews() {
    if (items.isEmpty()) return

    items.forEach { ratio ->
      ProfilePhotoRatioModel().apply {
        id(ratio.toString())
        // Selection uses equality, so a ratio built elsewhere, such as the one from the photo
        // callback, is highlighted only if it equals a listed ratio.
        itemSelected(ratio == selectedItem)
        item(ratio)
        clickListener { model, optionView, view, position
          ->
          onRatioSelected(this@ProfilePhotoRatioEpoxyController, ratio, model, optionView, view, position)
        }
      }
        .also { add(it) }
    }
  }

  private companion object {

    fun onRatioSelected(
      controller: ProfilePhotoRatioEpoxyController,
      ratio: ProfilePhotoRatio,
      model: ProfilePhotoRatioModel,
      optionView: RatioOptionView,
      view: View,
      position: Int
    ) {
      // Setting selectedItem first requests the rebuild that moves the highlight, and only then
      // does the callback run.
      controller.selectedItem = ratio
      controller.callbacks?.invoke(ratio)
    }
  }
}
