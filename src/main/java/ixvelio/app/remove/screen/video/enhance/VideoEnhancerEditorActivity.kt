/*
 * Lets the user trim the video given as the intent data and start its enhancement. onCreate stores
 * 2 under "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS" and loads the video's metadata. For non-pro
 * users it also marks the trimmer tooltip as pending a limited number of times, counted in prefs.
 * onPreInit sets the trim limit by pro status and wires the close and action buttons.
 * startProcessing keeps at most one enhancement job running in the activity scope.
 */
package ixvelio.app.remove.screen.video.enhance

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import http2.AppContextProvider
import app.premium.BaseDialogActivity
import base.ViewModelInitializer
import app.editor.binding.ScreenBindingFactory
import app.remove.tasks.RemoteConfig
import g.d_2
import app.startup.ServiceLazyProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import util.orFalse
import app.video.enhance.EditorActivityCallback
import app.video.enhance.EditorClickLambda
import app.video.enhance.EnhanceVideoCleaner
import app.video.enhance.LoadVideoMetadataTask
import app.video.enhance.TrimmedVideoEnhanceCoroutine
import app.binding.EnhanceVideoEditorBinding
import util.BitmapUtils

class VideoEnhancerEditorActivity : BaseDialogActivity() {

    val viewModel: EnhanceVideoCleaner by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null, 27))
    override fun getWatermarkController(): EnhanceVideoCleaner = viewModel

    val lazyEditorState by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyProvider(this, 20))

    val binding: EnhanceVideoEditorBinding by lazy(LazyThreadSafetyMode.NONE, ScreenBindingFactory(this, 14))

    var processingJob: Job? = null

    val resultLauncher = registerForActivityResult(d_2(), EditorActivityCallback(this, 0))
    val secondaryResultLauncher = registerForActivityResult(d_2(), EditorActivityCallback(this, 1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        IxveLioApplication.instance
        // The value comes before the key in putIntPref.
        IxveLioPrefs.putIntPref(
            AppContextProvider.get(),
            2,
            "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS"
        )

        val data = intent.data
        // Without intent data, no metadata is loaded.
        if (data != null) {
            lifecycleScope.launch(block = LoadVideoMetadataTask(this, data, null))
        }

        val bundle = Bundle()
        Analytics.instance().logEvent("ENHANCE_VIDEO_LAUNCH", bundle)

        val tooltipShownCount = IxveLioPrefs.getIntPref(
            AppContextProvider.get(),
            "KEY_VIDEO_ENHANCER_TOOLTIP"
        )
        // The limit comes from remote config and defaults to 3. With the default, a stored count
        // of 2 shows the tooltip and a count of 3 does not.
        val showTooltip = tooltipShownCount < (RemoteConfig.videoEnhancerConfig.timeShowTooltip
            ?: 3)
        if (!IxveLioPrefs.isPro() && showTooltip) {
            binding.trimmer.tooltipPending = true
            // The count is read again and raised by one, so each time the tooltip is marked
            // pending it is counted once.
            IxveLioPrefs.putIntPref(
                AppContextProvider.get(),
                IxveLioPrefs.getIntPref(
                    AppContextProvider.get(),
                    "KEY_VIDEO_ENHANCER_TOOLTIP"
                ) + 1,
                "KEY_VIDEO_ENHANCER_TOOLTIP"
            )
        }
    }

    override fun onPreInit() {
        updateDurationLimit()
        BitmapUtils.setOnClick(binding.icClose, EditorClickLambda(this, 0))
        BitmapUtils.setOnClick(binding.actionButton, EditorClickLambda(this, 1))
    }

    fun updateDurationLimit() {
        val isPro = IxveLioPrefs.isPro()
        // Remote config gives the limit in seconds for pro or free users, and it defaults to 15
        // when unset. For example, 15 becomes 15000 ms for the trimmer, and the tooltip text shows
        // 15000 / 1000 = 15.
        val duration = if (isPro) {
            RemoteConfig.videoEnhancerConfig.proMaxDuration
        } else {
            RemoteConfig.videoEnhancerConfig.freeMaxDuration
        } ?: 15
        binding.trimmer.maxTrimDuration = TimeUnit.MILLISECONDS.convert(duration.toLong(), TimeUnit.SECONDS)
        (binding.trimmer.binding.durationTooltip as TextView).text =
            binding.trimmer.context.getString(
                R.string.tooltip_enhance_video_duaration_limited,
                binding.trimmer.maxTrimDuration / 1_000L
            )
        // The trim range is recomputed after the new maximum is set, so the limit takes effect on
        // the selection.
        binding.trimmer.updateTrimRange()
        binding.qualitySelector.setPro(isPro)
    }

    fun startProcessing() {
        // orFalse treats a null job as not active. A second call while a job is still running is
        // ignored.
        if (processingJob?.isActive.orFalse()) {
            return
        }
        viewModel.setBusy(false)
        processingJob = lifecycleScope.launch { TrimmedVideoEnhanceCoroutine(this@VideoEnhancerEditorActivity).run() }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.trimmer.resetPlayer()
    }

    override fun onPause() {
        super.onPause()
        binding.trimmer.pausePlayer()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
