/*
 * Turns screen events into actions on the background generation activity. Pro status and category
 * lists go to its controller. A picked template either calls launchGeneration for non-pro users or
 * asks for confirmation before its image is applied. The resize button opens the aspect ratio
 * sheet.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import common.isNotNullOrEmpty
import util.orFalse
import app.dialog.fields.BackgroundGenerationConfirmDialog as BackgroundGenerationConfirmDialogFragment
import kotlinx.coroutines.launch
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

class BackgroundGenerationActionHandler(
    private val activity: BackgroundGenerationActivity,
) {

    fun onPro(isPro: Boolean) {
        activity.controller.isPro = isPro
    }

    fun onCategories(categories: List<MelvoVanHomeTemplateCategory>) {
        activity.controller.items = categories
        // Only the last category drives the progress animation, and any running progress job is
        // cancelled first so two animations never update the bar at once.
        categories.lastOrNull()?.let {
            it.items?.let { items ->
                activity.progressJob?.cancel()
                activity.progressJob = activity.lifecycleScope.launch {
                    activity.genMoreProgress(items)
                }
            }
        }
    }

    fun onSelect(model: Template) {
        // A template that needs pro, when the user is not pro, calls launchGeneration and is not
        // applied.
        if (model.requiredPro.orFalse() && !IxveLioPrefs.isPro()) {
            activity.launchGeneration()
            return
        }
        model.background?.image?.path?.let {
            // An empty path shows no dialog, and confirming applies the image in the activity's
            // lifecycle scope.
            if (it.isNotNullOrEmpty()) {
                BackgroundGenerationConfirmDialogFragment.show(
                    activity.supportFragmentManager,
                    activity,
                    model,
                ) { _, _ ->
                    activity.lifecycleScope.launch { activity.applyTemplateImage(model) }
                }
            }
        }
    }

    fun onBackClick(view: View) {
        activity.onBackPressed()
    }

    fun onResizeClick(view: View) {
        Analytics.get().logEvent("SNAP_BG_RESIZE_CLICK_RESIZE", Bundle())

        val currentAspectRatio = activity.viewModel.aspectRatio
        ResizeBottomSheetFragment.show(
            activity.supportFragmentManager,
            activity,
            currentAspectRatio,
            BackgroundGenerationResultListener(activity),
        )
    }
}
