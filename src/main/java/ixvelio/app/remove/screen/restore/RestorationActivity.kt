package ixvelio.app.remove.screen.restore

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.RestorationBinding
import app.premium.BaseDialogActivity
import app.premium.SubscriptionViewModel
import app.restore.ClickHandler
import app.restore.GenerateVideoErrorAction
import app.restore.RestorationImageResultFragment
import app.restore.RestorationStateCollector
import app.restore.RestorationViewModel
import app.restore.RestoreErrorAction
import app.serialization.applyInsetsListener
import app.ui.state.UiErrorAction
import ixvelio.app.remove.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Photo restoration: the view model restores the picked image as soon as it is created; the screen
 * shows the before/after image, or the video made from the result, in R.id.media_container.
 */
class RestorationActivity : BaseDialogActivity() {

    /**
     * Created without locking, so it must only be touched from the main thread.
     */
    val binding: RestorationBinding by lazy(LazyThreadSafetyMode.NONE) {
        RestorationBinding.inflate(layoutInflater)
    }

    val viewModel: RestorationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsetsListener(binding.toolbar)

        // One click handler class: 0 the action button, 1 the image tab, 2 the video tab, any other
        // value goes back.
        binding.btnAction.setOnClickListener(ClickHandler(this, 0))
        binding.imageTab.setOnClickListener(ClickHandler(this, 1))
        binding.videoTab.setOnClickListener(ClickHandler(this, 2))
        binding.back.setOnClickListener(ClickHandler(this, 3))
        binding.btnRetry.setOnClickListener { viewModel.launchRestore() }

        // The state is collected only while the screen is at least started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                RestorationStateCollector(this@RestorationActivity).collect()
            }
        }
    }

    /**
     * Puts the before/after image result into the media container, unless it is already there.
     */
    fun showImageResult() {
        if (supportFragmentManager.findFragmentByTag(IMAGE_RESULT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.media_container, RestorationImageResultFragment(), IMAGE_RESULT_TAG)
                .commitAllowingStateLoss()
        }
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun getWatermarkController(): SubscriptionViewModel = viewModel

    override fun onErrorAction(action: UiErrorAction) {
        when (action) {
            // A failed restore runs again; a failed video generation is started again.
            RestoreErrorAction.INSTANCE -> viewModel.launchRestore()
            GenerateVideoErrorAction.INSTANCE -> viewModel.generateVideoIfNeeded()
        }
    }

    companion object {
        /** Stability marker that the restoration click handlers read. */
        @JvmField
        val stable: Int = 0

        private const val IMAGE_RESULT_TAG = "RestorationImageResultFragment"
    }
}
