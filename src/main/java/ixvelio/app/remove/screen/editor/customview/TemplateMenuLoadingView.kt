/*
 * Shows a shimmer placeholder while templates load and a retry layout once loading ends with
 * showRetry set. Taps on refresh go through a ClickListenerWrapper built on this view.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.animation.ClickListenerWrapper
import ixvelio.app.remove.databinding.TemplateMenuLoadingViewBinding

class TemplateMenuLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding =
        TemplateMenuLoadingViewBinding.inflate(LayoutInflater.from(context), this)

    @JvmField var listener: TemplateListener? = null

    init {
        binding.refresh.setOnClickListener(ClickListenerWrapper(this, 23))
    }

    /**
     * There are three outcomes. Loading shows a running shimmer and hides retry. Not loading
     * without retry hides both. Not loading with retry shows the retry layout over a visible but
     * stopped shimmer. showRetry has no effect while isLoading is true.
     */
    fun setLoadingState(isLoading: Boolean, showRetry: Boolean) {
        if (isLoading) {
            binding.loading.isVisible = true
            binding.loading.startShimmer()
        } else {
            binding.loading.stopShimmer()
            binding.loading.isVisible = false
        }
        // This runs after the first branch has hidden the shimmer, so it is what makes the shimmer
        // visible again.
        if (!isLoading && showRetry) {
            binding.retryLayout.isVisible = true
            // the placeholder stays visible behind the retry button
            binding.loading.isVisible = true
            binding.loading.stopShimmer()
        } else {
            binding.retryLayout.isVisible = false
        }
    }

    fun setCallbacks(callbacks: TemplateListener) {
        this.listener = callbacks
    }

}
