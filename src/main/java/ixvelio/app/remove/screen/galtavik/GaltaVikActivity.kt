package ixvelio.app.remove.screen.galtavik

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.binding.GaltaVikBinding
import app.premium.BaseEditorActivity
import app.ui.state.UiErrorAction
import galtavik.ApplySkinResultCoroutine
import galtavik.ExportImageCoroutine
import galtavik.ExportStateCollector
import galtavik.GaltaVikSliderListener
import galtavik.GaltaVikViewModel
import galtavik.MaskErrorAction
import galtavik.MaskFlowCollector
import galtavik.SaveStateCollector
import galtavik.SliderAnalyticsListener
import galtavik.SoftLightFilter
import galtavik.WhiteningFilter
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import kotlinx.coroutines.launch
import lifecycleext.repeatOnStart
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * AI skin screen: the face mask from the server drives a soft-light (smoothing) filter and a
 * whitening filter over the preview; the two sliders set their strength and done saves the
 * filtered image.
 */
class GaltaVikActivity : BaseEditorActivity() {
    companion object {
        const val STABLE = 0
    }

    @get:JvmName("getGaltaVikViewModel") val viewModel: GaltaVikViewModel by viewModel()
    lateinit var binding: GaltaVikBinding

    /** The preview's filters, shared by the sliders and the mask handler. */
    @JvmField val softLight: Lazy<SoftLightFilter> = lazy(LazyThreadSafetyMode.NONE) { SoftLightFilter() }
    @JvmField val whitening: Lazy<WhiteningFilter> = lazy(LazyThreadSafetyMode.NONE) { WhiteningFilter() }

    /** The filter the preview draws with, set once the masks are loaded. */
    lateinit var filter: GPUImageFilterGroup

    override fun getViewModel(): GaltaVikViewModel = viewModel

    override fun getBottomBar(): EditorBottomBar = binding.doneButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GaltaVikBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBottomBar(binding.doneButton, R.string.service_ai_skin_title)
        binding.doneButton.setButtonDoneEnabled(false)

        // Slider 0 drives the soft-light filter and slider 1 the whitening filter.
        binding.softLightSlider.addOnChangeListener(GaltaVikSliderListener(this, 0))
        binding.softLightSlider.addOnSliderTouchListener(SliderAnalyticsListener(0))
        binding.whiteningSlider.addOnChangeListener(GaltaVikSliderListener(this, 1))
        binding.whiteningSlider.addOnSliderTouchListener(SliderAnalyticsListener(1))

        repeatOnStart(this) { MaskFlowCollector(this@GaltaVikActivity).invoke() }
        repeatOnStart(this) { ExportStateCollector(this@GaltaVikActivity).invoke() }
        repeatOnStart(this) { SaveStateCollector(this@GaltaVikActivity).invoke() }
        Analytics.instance().logEvent("SKIN_AI_LAUNCH", Bundle())
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    /** Hands the saved image back as the screen's result. */
    fun openResult(uri: Uri, source: String) {
        returnResult(uri, source)
    }

    override fun onErrorAction(action: UiErrorAction) {
        when (action) {
            // Getting the masks failed: ask for them again.
            MaskErrorAction.INSTANCE -> viewModel.viewModelScope.launch { ApplySkinResultCoroutine(viewModel).invoke(this) }
            else -> Unit
        }
    }

    /** Done: saves the image with both filters at the sliders' strengths. */
    override fun resetEditor() {
        val softLight = binding.softLightSlider.value / 100f
        val whitening = binding.whiteningSlider.value / 100f
        viewModel.viewModelScope.launch { ExportImageCoroutine(viewModel, softLight, whitening).invoke(this) }
    }
}
