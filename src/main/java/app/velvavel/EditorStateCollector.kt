/*
 * Turns each editor UiState into view changes on the fragment. A loaded image goes to the snap
 * pad, and detected objects go there as masks with the suggested ones pre-selected. The scanning
 * and removing flags show or dismiss the activity's loading dialog. A true navigateToResult
 * navigates to the result screen, and a true showTooltip shows the onboarding tooltip above the
 * remove button, then writes showTooltip back to false in the view model's state.
 */
package app.velvavel

import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.findNavController
import app.popup.TooltipPopup
import app.popup.TooltipType
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.R
import app.premium.BaseDialogActivity
import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelEditorFragment

class EditorStateCollector(private val fragment: VelvaVelEditorFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        val uiState = value
        val bitmap = uiState.bitmap
        if (bitmap != null) {
            this.fragment.getBinding.vSnapPad.setImageBitmap(bitmap)
        }
        val detectedObjects = uiState.detectedObjects
        // Once objects exist, the suggested ids are marked selected and the remove button is made
        // visible.
        if (detectedObjects != null) {
            val padView = this.fragment.getBinding.vSnapPad
            padView.setDetectedObjects(detectedObjects)
            padView.setMaskSelected(uiState.suggestedObjectIds, true)
            this.fragment.getBinding.vRemove.visibility = View.VISIBLE
        }
        val isRemoving: Boolean = uiState.isRemoving
        val isScanning: Boolean = uiState.isScanning
        // The dialog is dismissed only when neither flag is set; if both are set, both titles are
        // shown in turn, scanning first.
        if (!isScanning && !isRemoving) {
            (this.fragment.requireActivity() as BaseDialogActivity).dismissLoadingDialog()
        } else {
            if (isScanning) {
                (this.fragment.requireActivity() as BaseDialogActivity).showLoadingWithTitle(
                    this.fragment.getString(
                        R.string.loading_scanning_object_message
                    )
                )
            }
            if (isRemoving) {
                (this.fragment.requireActivity() as BaseDialogActivity).showLoadingWithTitle(
                    this.fragment.getString(
                        R.string.popup_loading_remove_objects
                    )
                )
            }
        }
        // Navigation passes on the index taken from the fragment's nav args.
        if (uiState.navigateToResult) {
            this.fragment.findNavController()
                .navigate(ToResultDirections(this.fragment.navArgs.index))
        }
        if (uiState.showTooltip) {
            this.fragment.popupWindow = TooltipPopup.show(
                this.fragment.getBinding.vRemove,
                TooltipType.SUPER_ERASE_ONBOARDING, Gravity.TOP
            )
            // The tooltip flag is cleared with a compare-and-set retry loop, so a state written
            // concurrently is not overwritten and the next emission does not show the tooltip
            // again.
            val p = this.fragment.viewModel.uiState
            while (true) {
                val value2 = p.value
                if (p.compareAndSet(
                        value2,
                        value2.copy(
                            showTooltip = false
                        )
                    )
                ) {
                    // Leaving emit here is fine because clearing the tooltip flag is the last
                    // step.
                    return
                }
            }
        }
    }
}
