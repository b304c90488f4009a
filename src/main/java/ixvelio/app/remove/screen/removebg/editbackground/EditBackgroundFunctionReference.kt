/*
 * Applies values collected from the edit-background view model to the fragment's views, choosing
 * by kind between a full UI model and an error state. updateUi walks the model in a fixed order:
 * base bitmap, tabs and background controller, background image or color, slider label and value,
 * saved-image notice, progress message, object transform, then the save button. It both reads the
 * view model's state and writes back to it, clearing the save popup flag and passing tab
 * selections on. handleError shows only dialog-type errors, and only when the hosting activity can
 * show them.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import androidx.lifecycle.lifecycleScope
import app.AppContext
import app.editor.ui.SaveButtonState
import com.google.android.material.tabs.TabLayout
import editor.ErrorDialogHost
import editor.SavedImageHost
import app.premium.SubscriptionViewModel.Companion.isDailyLimitReached
import kotlinx.coroutines.flow.update
import app.editor.TransformInfo
import prefs.Prefs
import ixvelio.app.remove.R
import app.ui.state.ErrorModel as DialogErrorState
import app.ui.state.UiState

/**
 * Handles values collected for [EditBackgroundFragment]: [kind] 0 applies an
 * [EditBackgroundUiModel] to the views, any other kind handles an [UiState].
 */
class EditBackgroundFunctionReference(
    private val fragment: EditBackgroundFragment,
    private val kind: Int
) {
    operator fun invoke(value: Any?) {
        when (kind) {
            // A value whose type does not match the kind makes the cast throw.
            0 -> updateUi(value as EditBackgroundUiModel)
            else -> handleError(value as UiState)
        }
    }

    private fun updateUi(uiModel: EditBackgroundUiModel) {
        val bitmap = uiModel.editBitmap
        if (bitmap != null) {
            fragment.binding.editBackgroundView.setInitialImageBitmap(bitmap)
        }
        val backgroundTypes = uiModel.backgroundTypes ?: emptyList()
        val selectedBackground = uiModel.selectedItemId
        val selectedItemId = selectedBackground?.second
        // With no background types the tab and controller steps are skipped, and the tabs already
        // shown stay as they are.
        if (backgroundTypes.isNotEmpty()) {
            // Rebuild the tabs when fewer tabs are shown than there are background types
            if (fragment.binding.tabLayout.tabCount < backgroundTypes.size) {
                fragment.binding.tabLayout.removeAllTabs()
                // Clearing the old listeners before adding one keeps a single listener, so a tab
                // change reaches selectTab once.
                fragment.binding.tabLayout.clearOnTabSelectedListeners()
                for (backgroundType in backgroundTypes) {
                    val tab = fragment.binding.tabLayout.newTab()
                    tab.setText(backgroundType.name)
                    fragment.binding.tabLayout.addTab(tab)
                }
                fragment.binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        fragment.viewModel.selectTab(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
            }
            val selectedTabPosition = fragment.binding.tabLayout.selectedTabPosition
            val selectedTabIndex = uiModel.selectedTabIndex
            // select() fires onTabSelected, which passes the index on to the view model's
            // selectTab; comparing first skips that when the tab already shows the model's index.
            if (selectedTabPosition != selectedTabIndex) {
                fragment.binding.tabLayout.getTabAt(selectedTabIndex)?.select()
            }
            // selectedTabIndex must lie within backgroundTypes; for example, 3 types allow indexes
            // 0 to 2.
            val backgroundType = backgroundTypes[selectedTabIndex]
            val controller = fragment.backgroundController
            controller.setBackgroundType(backgroundType)
            controller.setSelectedItemId(selectedItemId)
        }
        val opacity = uiModel.opacity
        val blur = uiModel.blur
        if (selectedBackground != null) {
            val type = selectedBackground.first
            val itemId = selectedBackground.second
            // Photo backgrounds load the image with the blur value, and with a default
            // TransformInfo when none is stored. Color backgrounds use the item id as the color
            // with the opacity value. Other types draw nothing here.
            if (type is PhotoBackground2) {
                fragment.binding.editBackgroundView.loadBackgroundImage(
                    itemId,
                    blur,
                    uiModel.backgroundInfo ?: TransformInfo()
                )
            } else if (type is ColorBackground) {
                fragment.binding.editBackgroundView.applyColorBackground(itemId, opacity)
            }
        }
        if (selectedBackground != null) {
            val type = selectedBackground.first
            // The slider shows opacity only for color backgrounds and blur for any other non-null
            // type; a null type leaves the slider as it was.
            if (type != null) {
                if (type is ColorBackground) {
                    fragment.binding.sliderLabel.text = fragment.getString(R.string.edit_background_label_opacity)
                    fragment.binding.slider.value = opacity
                } else {
                    fragment.binding.sliderLabel.text = fragment.getString(R.string.edit_background_label_blur)
                    fragment.binding.slider.value = blur
                }
            }
        }
        if (uiModel.shouldShowSaveImagePopup) {
            val savedUri = uiModel.exportedUri
            if (savedUri != null) {
                (fragment.activity as? SavedImageHost)?.onImageSaved(savedUri, "remove_background")
                // Clearing the flag means later emissions of the same state neither notify the
                // host nor raise the counter again, so each save counts once; for example, a
                // stored 4 becomes 5.
                fragment.viewModel.state.update { it.copy(shouldShowSaveImagePopup = false) }
                val count = Prefs.getInt(AppContext.get(), "SAVED_REMOVE_BG_IMAGE_COUNT") + 1
                Prefs.putInt(AppContext.get(), count, "SAVED_REMOVE_BG_IMAGE_COUNT")
            }
        }
        val message = uiModel.progressLoading
        if (message != null) {
            // A text resource of 0 means no text
            val textRes = message.messageRes.takeIf { it != 0 }
            // launchWhenStarted holds the message change until the view's lifecycle is at least
            // started.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                fragment.showMessage(textRes)
            }
        } else {
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                fragment.hideMessage()
            }
        }
        fragment.binding.editBackgroundView.objectLayerView.setTransformInfo(
            uiModel.objectInfo ?: TransformInfo()
        )
        fragment.onTransformUpdated()
        // The button shows the limit state once the daily limit for editor_preview is reached and
        // is enabled otherwise; the counter is set in both cases.
        val saveButtonState = if (isDailyLimitReached(fragment.viewModel, "editor_preview")) {
            SaveButtonState.LIMIT
        } else {
            SaveButtonState.ENABLE
        }
        fragment.binding.saveButton.setState(saveButtonState)
        fragment.binding.saveButton.setCounter(uiModel.availableSaveCount)
    }

    private fun handleError(errorState: UiState) {
        // Other UiState values are ignored; the dialog's callback hands the same error back to the
        // fragment's onErrorAction.
        if (errorState is DialogErrorState) {
            val host = fragment.activity as? ErrorDialogHost
            if (host != null) {
                host.showErrorDialog(errorState.errorType, errorState.message) {
                    fragment.onErrorAction(errorState)
                }
            }
        }
    }
}
