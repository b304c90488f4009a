/*
 * Shows on the progress bar and text how many templates already have a background image, and
 * animates the bar while some are pending. When all are done it hides the progress row and may
 * show generate-more.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.view.View
import common.isNotNullOrEmpty
import kotlinx.coroutines.delay
import ixvelio.app.remove.melvovan.data.template.Template
import kotlin.math.max

suspend fun BackgroundGenerationActivity.genMoreProgress(value: List<Template>) {
    val totalSize = value.size
    val numProcessed = value.map { it.background?.image?.path }.count {
        it.isNotNullOrEmpty()
    }

    val numGenMore = (viewModel.styles.value as List<*>).size - (viewModel.getFirstCategoryItems()?.size ?: 0)

    fun updateProgress() {
        binding.pbGenMore.max = totalSize * 100
        // Each template is worth 100 steps, and progress never drops below 1; with 1 of 4 done,
        // max is 400 and progress is 100.
        binding.pbGenMore.progress = max(1, numProcessed * 100)
        binding.tvGenMoreProgress.text = "${numProcessed}/${totalSize}"
        binding.layoutProgress.visibility = if (numProcessed == totalSize) View.GONE else View.VISIBLE

        controller.numGenMore = numGenMore
        controller.showGenMore = numProcessed == totalSize && numGenMore != 0
    }

    // simulate progressing
    updateProgress()
    if (numProcessed == totalSize) return

    repeat(99) {
        delay(50)
        binding.pbGenMore.progress = binding.pbGenMore.progress + 1
    }
}
