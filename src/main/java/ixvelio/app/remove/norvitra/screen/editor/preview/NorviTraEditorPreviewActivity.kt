/*
 * Previews a background-removed image inside a frame shaped like the chosen passport template.
 * onCreate reads both intent extras, stores the removal data on the view model, then starts
 * loading the filtered bitmap. Bitmap and adjust-state flows from the view model drive the preview
 * image and the slider's visibility. Adjust-menu picks, slider moves and the next button all go to
 * the view model or the save coroutine.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview

import android.graphics.Bitmap
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import runtime.CoroutineLauncher
import app.norvitra.SaveEditedImageCoroutine
import app.norvitra.loadFilterBitmap
import app.serialization.layerTransformInfo
import app.premium.BaseDialogActivity
import util.isTrue
import editor.EditorGestureListener
import imagefilter.AutoLightFilter
import nl.d_2 as Filter
import flows.observe as observeState
import app.norvitra.OptionRange
import app.norvitra.RemoveBgViewModel
import prefs.getPrefBoolean
import prefs.setPrefBoolean
import app.remove.tasks.RemoteConfig
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustMenuEpoxyController
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustSpec
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.FilterType
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData
import app.ui.TransformTouchListener as PreviewTouchListener
import tracking.Analytics
import app.utils.setOnSafeClickListener
import views.setStatusBarColor
import app.ui.state.UiState
import app.binding.NorviTraPreviewBinding

class NorviTraEditorPreviewActivity : BaseDialogActivity() {

    /**
     * Resolved through Koin on first access; NONE skips the locking that synchronized lazy would
     * add.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RemoveBgViewModel>()
    }
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        NorviTraPreviewBinding.inflate(layoutInflater)
    }

    val transformAdjusts = listOf(
        AdjustSpec("rotate", Filter(), FilterType.ROTATE, -180f, 180f, 0f, 32),
        AdjustSpec("flip_vertical", Filter(), FilterType.FLIP_VERTICAL, -180f, 180f, 0f, 32),
        AdjustSpec("flip_horizontal", Filter(), FilterType.FLIP_HORIZONTAL, -180f, 180f, 0f, 32)
    )
    private val lightAdjusts =
        listOf(AdjustSpec("auto_light", AutoLightFilter(), FilterType.AUTO_LIGHT, 0f, 0f, 100f, 16))
    /**
     * Created on first use; a pick forwards the chosen spec, or null after deselection, to
     * selectAdjust, and the menu lists the three transform entries before auto light.
     */
    private val adjustMenuLazy = lazy {
        AdjustMenuEpoxyController(this) {
            watermarkController.selectAdjust(it)
        }.also {
            it.items = transformAdjusts + lightAdjusts
        }
    }
    val binding: NorviTraPreviewBinding get() = bindingLazy.value
    val adjustMenu: AdjustMenuEpoxyController get() = adjustMenuLazy.value
    /**
     * Every watermarkController reference in this class reads through this getter, so all calls
     * reach the same RemoveBgViewModel.
     */
    override fun getWatermarkController(): RemoveBgViewModel = viewModelLazy.value

    override fun onPostInit() {
        // New bitmaps repaint the preview, and adjust-state changes show or hide the slider.
        watermarkController.bitmapState.observeState(this, ::onRenderState)
        watermarkController.adjustState.observeState(this, ::onAdjustState)
    }

    override fun onPreInit() {
        binding.rvAdjust.setController(adjustMenu)
        // The float value is truncated before being applied, so 42.7 becomes alpha 42.
        binding.slider.addOnChangeListener { _, value, _ ->
            watermarkController.applyAlpha(value.toInt())
        }
        binding.ivPreview.setOnTouchListener(PreviewTouchListener(this, EditorGestureListener()))
        binding.btnNext.setOnSafeClickListener {
            // The preview's transform info is read at click time, so gestures made before tapping
            // next are carried into the save.
            CoroutineLauncher.launch(lifecycleScope, null, null, SaveEditedImageCoroutine(this, binding.ivPreview.layerTransformInfo, null), 3)
        }
        binding.ivClose.setOnSafeClickListener { finish() }
        binding.switchGuideline.setOnCheckedChangeListener { _, show ->
            binding.guideline.isVisible = show
        }

        // The tooltip stays until tapped once; the tap stores the flag so later launches skip it.
        binding.layoutTooltip.setOnSafeClickListener {
            it.isVisible = false
            setPrefBoolean(IxveLioApplication.instance, "KEY_EDITOR_PREVIEW_TOOL_TIP", true)
        }
        val hasShowToolTip =
            getPrefBoolean(IxveLioApplication.instance, "KEY_EDITOR_PREVIEW_TOOL_TIP", false)
        if (!hasShowToolTip) {
            binding.layoutTooltip.isVisible = true
        }

        // Remote config sets the starting guideline visibility; the switch can change it
        // afterwards.
        val config = RemoteConfig.norviTraPreviewConfig
        binding.guideline.isVisible = config.showGuideline.isTrue()
    }

    private fun onAdjustState(showSlider: Boolean) {
        binding.slider.isVisible = showSlider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.ink100, true)
        setContentView(binding.root)
        // Both extras are required: if either is missing, !! throws a NullPointerException here.
        val template = intent.getParcelableExtra<PassportTemplate>("KEY_TEMPLATE")!!
        // The preview frame takes the template's proportions, so width 35 and height 45 give the
        // ratio "35:45".
        binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "${template.width}:${template.height}"
        }
        // This must be set before the load below starts, because that load reads it from the view
        // model.
        watermarkController.removedImageData =
            intent.getParcelableExtra<NorviTraRemovedImageData>("KEY_REMOVE_DATA")!!
        lifecycleScope.launch { watermarkController.loadFilterBitmap(watermarkController.removedImageData) }

        Analytics.getInstance().logEvent("PASSPORT_MAKER_PREVIEW_RESULT_LAUNCH", Bundle())
    }

    private fun onRenderState(bitmap: Bitmap?) {
        // A null bitmap is ignored, so the last image stays on screen.
        bitmap ?: return
        binding.ivPreview.setImageBitmap(bitmap)
    }

    /**
     * An OptionRange error drops the adjust selection and reapplies the slider's current alpha;
     * any other error goes to the base handler.
     */
    override fun handleFatalError(errorState: UiState) {
        if (errorState is OptionRange) {
            adjustMenu.clearCurrentSelected()
            watermarkController.applyAlpha(binding.slider.value.toInt())
        } else {
            super.handleFatalError(errorState)
        }
    }

    /**
     * Once an OptionRange error is handled, the adjust selection is cleared as well; other error
     * types need nothing here.
     */
    override fun onErrorHandled(errorState: UiState) {
        if (errorState is OptionRange) {
            adjustMenu.clearCurrentSelected()
        }
    }
}
