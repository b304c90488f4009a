/*
 * Shows the result screen for one enhancement task sent through the "KEY_TASK" extra. The task
 * goes to the view model, the quality label and icon are set from it, and startEnhancement picks
 * the next step. Offline, it sends a no-connection state. With a completed task it downloads the
 * enhanced video. Otherwise it pauses processing and shows an upload dialog whose result comes
 * back through a fragment result listener. Handlers set in onPreInit and onPostInit react to
 * clicks and to the view model's flows. Four error states re-run startEnhancement, and
 * onErrorHandled closes the screen.
 */
package ixvelio.app.remove.screen.video.enhance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.premium.BaseDialogActivity
import base.ViewModelInitializer
import app.editor.binding.ScreenBindingFactory
import flows.observe
import g.d_2
import app.startup.ServiceLazyProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.editor.stickers.EditorOptionChangeListener
import app.ui.state.GenericErrorState
import app.ui.state.NoConnectionState
import app.ui.state.UiState
import utils.isNetworkAvailable
import app.video.enhance.DefaultIntegerBounds
import app.video.enhance.DefaultIntegerRange
import app.video.enhance.EnhanceResultHandler
import app.video.enhance.EnhanceVideoUploadFragment
import app.video.enhance.EnhancerActivityCallback
import app.video.enhance.loadPlaceholder
import app.video.enhance.SaveClickHandler
import app.video.enhance.VideoEnhancerViewModel2
import app.binding.EnhanceVideoBinding
import util.BitmapUtils

class VideoEnhancerActivity : BaseDialogActivity() {

    val viewModel: VideoEnhancerViewModel2 by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null, 26))
    override fun getWatermarkController(): VideoEnhancerViewModel2 = viewModel

    val binding: EnhanceVideoBinding by lazy(LazyThreadSafetyMode.NONE, ScreenBindingFactory(this, 13))
    val injectedService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyProvider(this, 19))
    val resultLauncher = registerForActivityResult(d_2(), EnhancerActivityCallback(this, 0))
    var uploadDialog: (() -> Unit)? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(binding.root)

        // The task is required: without the extra, onCreate throws IllegalArgumentException, so
        // callers build the intent with newIntent.
        val task = intent.getParcelableExtra<EnhanceVideoTask>("KEY_TASK") ?: throw IllegalArgumentException("Required value was null.")

        // The placeholder is loaded only while the enhanced video has not been downloaded yet.
        if (!task.isResultVideoDownloaded) {
            lifecycleScope.launch { loadPlaceholder(task, this@VideoEnhancerActivity) }
        }

        // startEnhancement casts viewModel.taskFlow.value to EnhanceVideoTask, so the task is
        // handed to the view model before that call.
        viewModel.updateTask(task)

        // Qualities other than "FHD" and "2K" leave the label and icon as the layout sets them.
        when (task.quality) {
            "FHD" -> {
                binding.qualityText.setText(getString(R.string.common_fhd_quality))
                binding.qualityOptions.setQualityIcon(R.drawable.ic_hd_black_24dp)
            }

            "2K" -> {
                binding.qualityText.setText(getString(R.string.common_2k_quality))
                binding.qualityOptions.setQualityIcon(R.drawable.ic_enhance_video_2k_black_24dp)
            }
        }
        binding.qualityOptions.setOnOptionChangeListener(EditorOptionChangeListener(this, 5))
        startEnhancement()
        val bundle = Bundle()
        Analytics.instance().logEvent("VIDEO_ENHANCER_RESULT_LAUNCH", bundle)
    }


    override fun onPreInit() {
        BitmapUtils.setOnClick(binding.icClose, EnhanceResultHandler(this, 3))
        binding.saveButton.setOnClick(
            SaveClickHandler(this, 1)
        )
        binding.videoPlayer.loadVideoCompleteListener = EnhanceResultHandler(this, 4)
    }

    override fun onPostInit() {
        viewModel.saveResult.observe(this, EnhanceResultHandler(this, 0))
        viewModel.taskFlow.observe(this, EnhanceResultHandler(this, 1))
        viewModel.videoState.filterNotNull().distinctUntilChanged().observe(this, EnhanceResultHandler(this, 2))
    }

    fun startEnhancement() {
        // The network is checked on every attempt, so a retry from handleFatalError while still
        // offline sends a new NoConnectionState.
        if (!isNetworkAvailable(this)) {
            viewModel.sendEvent(NoConnectionState())
            return
        }
        // The cast throws if the flow holds null or another type.
        val task: EnhanceVideoTask = viewModel.taskFlow.value as EnhanceVideoTask
        if (task.isCompleted) {
            viewModel.downloadEnhancedVideo()
        } else {
            viewModel.pauseProcessing()
            val uploadDialog = EnhanceVideoUploadFragment()
            uploadDialog.task = task
            // The listener key must match the key the upload dialog posts its result under.
            // Registering with this activity as owner delivers the result only while the activity
            // is at least started.
            supportFragmentManager.setFragmentResultListener(
                "VideoEnhancerUploadDialogFragment",
                this,
                EnhancerActivityCallback(this, 1)
            )
            uploadDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * NoConnectionState, GenericErrorState, DefaultIntegerRange and DefaultIntegerBounds each
     * retry from the start of startEnhancement. Any other state goes to the base class.
     */
    override fun handleFatalError(errorState: UiState) {
        when (errorState) {
            is NoConnectionState -> {
                startEnhancement()
            }

            is DefaultIntegerRange -> {
                startEnhancement()
            }

            is GenericErrorState -> {
                startEnhancement()
            }

            is DefaultIntegerBounds -> {
                startEnhancement()
            }

            else -> {
                super.handleFatalError(errorState)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The video players are released when the screen is destroyed, and only paused in onPause.
        binding.videoPlayer.releasePlayers()
    }

    override fun onPause() {
        super.onPause()

        binding.videoPlayer.pausePlayers()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val bundle = Bundle()
        // The back event is logged after super.onBackPressed, which may already have started
        // finishing the activity.
        Analytics.instance().logEvent("VIDEO_ENHANCER_RESULT_CLICK_BACK", bundle)
    }

    override fun onErrorHandled(errorState: UiState) {
        // Once the base class has handled an error, the screen closes.
        finish()
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** Opens the enhancer for the given task (read back from the "KEY_TASK" extra). */
        @JvmStatic
        fun newIntent(context: Context, task: EnhanceVideoTask): Intent =
            Intent(context, VideoEnhancerActivity::class.java).putExtra("KEY_TASK", task)
    }
}
