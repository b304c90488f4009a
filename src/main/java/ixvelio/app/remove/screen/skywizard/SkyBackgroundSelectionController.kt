package ixvelio.app.remove.screen.skywizard

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.data.PhotoBackground
import ixvelio.app.remove.screen.removebg.editbackground.Space8dpModel
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemViewModel

/**
 * EpoxyController that shows the available sky backgrounds and passes item clicks
 * on through [callbacks].
 *
 * @property backgrounds The list of [PhotoBackground] models to display.
 * @property selectedItemId The URL of the currently selected background.
 * @property isLoading Whether the selected item shows its loading state.
 * @property callbacks Receives the clicks on the background items.
 */
class SkyBackgroundSelectionController : EpoxyController() {

    /**
     * Each property rebuilds the models when assigned, so set all of them before expecting a
     * stable list.
     */
    var backgrounds: List<PhotoBackground>? by RebuildOnChangeProperty(null, this, 0)
    var selectedItemId: String? by RebuildOnChangeProperty(null, this, 1)
    var isLoading: Boolean by RebuildOnChangeProperty(false, this, 2)
    var callbacks: SkyWizardCallback? by RebuildOnChangeProperty(null, this, 3)

    override fun buildModels() {
        backgrounds?.forEachIndexed { index, background ->
            val isSelected = background.url == selectedItemId
            val itemModel = SkyBackgroundItemViewModel()
            // The URL is the stable model id, so two backgrounds sharing a URL would collide in
            // Epoxy's diffing.
            itemModel.id(background.url)
            itemModel.photoBackground(background)
            // Only the selected item shows a spinner; a load in progress leaves every other item
            // idle.
            itemModel.loading(isLoading && isSelected)
            itemModel.itemSelected(isSelected)
            itemModel.clickListener { model, view, clickedView, position ->
                handleBackgroundClick(this, model, view, clickedView, position)
            }
            add(itemModel)

            // An 8dp spacer goes between items but not after the last one, e.g. 3 backgrounds give
            // 2 spacers.
            if (index < backgrounds!!.size - 1) {
                val spaceModel = Space8dpModel()
                // Spacer ids are prefixed so they never clash with the item ids, which are bare
                // URLs.
                spaceModel.id("space_${background.url}")
                add(spaceModel)
            }
        }
    }

    companion object {
        /**
         * Click on a sky background item: the callbacks decide between toggling the settings
         * panel and applying the background.
         */
        @JvmStatic
        fun handleBackgroundClick(controller: SkyBackgroundSelectionController, model: SkyBackgroundItemViewModel, view: SkyBackgroundItemView, clickedView: View, position: Int) {
                controller.callbacks?.let {
                    val photoBackground = model.photoBackground()
                    // The cast assumes callbacks is always a SkyWizardCallbackImpl; any other
                    // implementation throws here.
                    val activity = (it as SkyWizardActivityHolder).activity
                    // Clicking the already applied sky toggles its settings panel instead of
                    // re-applying it.
                    if (photoBackground.url == (activity.viewModel.editorState.value as SkyWizardUiModel).selectedItemId) {
                        activity.toggleFilterLayout()
                        Analytics.instance().logEvent("SKY_EDITOR_CLICK_ACTIVATED_EFFECT", Bundle())
                    } else {
                        activity.viewModel.applyBackground(photoBackground.url)
                        Analytics.instance().logEvent(
                            "SKY_EDITOR_CLICK_EFFECT",
                            bundleOf("effect_name" to photoBackground.name.orEmpty())
                        )
                    }
                }
        }
    }
}
