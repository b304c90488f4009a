package ixvelio.app.remove.screen.editor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads2.AdsManager
import app.animation.ClickListenerWrapper
import app.background.AddTextDelayTask
import app.background.ApplyLutFilter
import app.background.DetectTextSuggestion
import app.background.DetectWireSuggestion
import app.background.ScannedState
import app.background.EditorActionHandler
import app.background.EditorBitmapAction
import app.background.EditorEventHandler
import app.background.EditorResultHandler
import app.background.EditorUiState
import app.background.EditorViewModel
import app.background.OpenRemoveBackgroundScreen
import app.background.TopAppBarUiState
import app.background.IdleState
import app.background.LoadedState
import app.editor.ui.MessageConfig
import app.editor.ui.ProgressListener
import app.editor.ui.SliderTouchListener
import app.editor.ui.SnackMessageController
import app.premium.BaseDialogActivity
import app.state.ProcessState
import app.premium.DismissButton
import app.ui.widget.ColorPickerDialogCompanion
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.slider.Slider
import editor.EditorAdjustListener
import editor.EditorTab
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.slider.SnapSlider
import ixvelio.app.remove.databinding.ActivityMainEditorBinding
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.screen.editor.addtext.EditorTextInputActivity
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView
import ixvelio.app.remove.screen.editor.stickers.DefaultStickerTabs
import ixvelio.app.remove.screen.editor.stickers.StickerTabList
import ixvelio.app.remove.screen.picker.ImagePickerNavigator

/**
 * The main photo editor: a zoomable preview of the picked image ("uri") with the tools, filters,
 * templates, adjustments, stickers and text of its bottom menu. It opens on the tab of the service
 * it was launched for ("source"); tools that need their own screen come back through the result
 * launchers, and their result becomes the next step of the editor's history.
 */
class MainEditorActivity : BaseDialogActivity() {
    val viewModel: EditorViewModel by viewModel()
    val binding: ActivityMainEditorBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainEditorBinding.inflate(layoutInflater) }
    val adsManager: AdsManager by inject()

    /** The LUT filter of the preview; its lookup bitmap and intensity follow the selected filter. */
    val imageFilter = GPUImageLookupFilter()

    /** Tool screens opened from the editor hand their result back here (EditorResultHandler kind 0). */
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 0)::onActivityResult)

    /** The plan screen; a purchase there saves the edited image (kind 1). */
    @JvmField
    val premiumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 1)::onActivityResult)

    /** The template list; the template picked there is applied (kind 2). */
    @JvmField
    val templateListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 2)::onActivityResult)

    /** The text input; its text and style add or change a text item (kind 3). */
    val textInputLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 3)::onActivityResult)

    /** The remove-background screen; its cut-out goes into the state (kind 4). */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 4)::onActivityResult)

    private val imagePickerNavigator by lazy(LazyThreadSafetyMode.NONE) {
        EditorActionHandler(this, 0).invoke() as ImagePickerNavigator
    }

    private val eventHandler by lazy(LazyThreadSafetyMode.NONE) { EditorEventHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // DismissButton label 3 is the main editor's branch of the toolbar listeners.
        binding.topAppBar.setOnClicksListener(DismissButton(this, 3))
        binding.topAppBar.findViewById<View>(R.id.btn_save)!!.setOnClickListener {
            EditorActionHandler(this, 4).invoke()
        }

        // Remove erases what the text or wire scan found (ClickListenerWrapper kind 21: the view model's removeObjectsJob).
        binding.actionButton.setOnClickListener(ClickListenerWrapper(this, 21))
        binding.editorMenu.setCallbacks(eventHandler)
        binding.editorMenu.setTextMenuCallbacks(eventHandler)
        binding.canvasView.setGraphicListener(eventHandler)
        binding.editorMenu.menuAdjust.adjustListener = EditorAdjustListener(this)
        binding.tabLayout.setTabs(EditorTab.entries.map { getString(tabTitle(it)) })
        binding.tabLayout.setOnTabSelectedCallback(ProgressListener { selectTab(EditorTab.entries[it]) })

        // The strength slider applies the filter once a drag ends.
        val filterSliderListener = SliderTouchListener(this, 1)
        binding.sliderFilter.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = filterSliderListener.onStartTrackingTouch(slider)

            override fun onStopTrackingTouch(slider: Slider) = filterSliderListener.onStopTrackingTouch(slider)
        })

        // A finished drag on the adjust slider records the adjustment as an edit step (mode 2).
        val adjustSliderListener = SliderTouchListener(binding.editorMenu.menuAdjust, 2)
        binding.editorMenu.menuAdjust.findViewById<SnapSlider>(R.id.slider)!!.addOnSliderTouchListener(object : SnapSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: SnapSlider) = adjustSliderListener.onStartTrackingTouch(slider)

            override fun onStopTrackingTouch(slider: SnapSlider) = adjustSliderListener.onStopTrackingTouch(slider)
        })

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it) } }
                launch { viewModel.topAppBarUiState.collect { renderTopAppBar(it) } }
                launch { viewModel.pickupState.collect { imagePickerNavigator.onPickupImageState(it as ProcessState) } }
                // The menus' lists: the tools, the stickers (once loaded) and the adjustments.
                launch { viewModel.allTools.collect { binding.editorMenu.setAllTools(it) } }
                launch { viewModel.portraitTools.collect { binding.editorMenu.setPortraitTools(it) } }
                @Suppress("UNCHECKED_CAST")
                launch { viewModel.templatesState.collect { if (it is LoadedState) binding.editorMenu.menuTemplate.setTemplateCategories(it.templates as List<MelvoVanHomeTemplateCategory>) } }
                // Page 0 of the sticker pager is the recent stickers' tab (DefaultStickerTabs), the loaded tabs follow it.
                launch { viewModel.stickerTabs.collect { if (it.isNotEmpty()) binding.editorMenu.menuSticker.setTabs(StickerTabList(ArrayList(listOf(DefaultStickerTabs.defaultTab) + it))) } }
                launch { viewModel.stickerTools.items.collect { binding.editorMenu.menuAdjust.setAdjusts(it) } }
                launch {
                    viewModel.removeTextWireUiState.collect { state ->
                        val scanned = (if (state.selectedService == "remove_wire") state.wireEraseState else state.textEraseState) as? ScannedState
                        binding.canvasView.setMaskBitmap(scanned?.maskBitmap)
                        binding.canvasView.setMaskVisible(scanned?.maskBitmap != null)
                        binding.actionButton.isVisible = scanned != null && state.loadingMessageRes == null
                    }
                }
            }
        }

        if (savedInstanceState == null) {
            openSource(intent.getStringExtra("source"))
        }
    }

    /** Opens the tab of the service the editor was launched for; add_text also opens the text input. */
    private fun openSource(source: String?) {
        when (source) {
            "filters" -> binding.tabLayout.getTabAt(EditorTab.FILTERS.ordinal)?.select()
            "adjust" -> binding.tabLayout.getTabAt(EditorTab.ADJUST.ordinal)?.select()
            "stickers" -> binding.tabLayout.getTabAt(EditorTab.STICKERS.ordinal)?.select()
            "add_text" -> {
                binding.tabLayout.getTabAt(EditorTab.TEXT.ordinal)?.select()
                lifecycleScope.launch { AddTextDelayTask(this@MainEditorActivity).invoke(this) }
            }
            "remove_text", "remove_wire" -> {
                selectTab(EditorTab.TOOLS)
                viewModel.selectTool(source)
                // The mode starts with a scan of the image for text or wires (the scanned mask shows on the canvas).
                lifecycleScope.launch {
                    if (source == "remove_text") DetectTextSuggestion(viewModel).run() else DetectWireSuggestion(viewModel).run()
                }
            }
            else -> selectTab(EditorTab.TOOLS)
        }
    }

    private fun selectTab(tab: EditorTab) {
        binding.editorMenu.setSelectedTab(tab)
        // The templates tab loads the API's template categories the first time it opens.
        if (tab == EditorTab.TEMPLATES && viewModel.templatesState.value is IdleState) viewModel.reloadTemplates()
        if (tab != EditorTab.FILTERS) {
            setFilterSliderVisible(false)
        }
    }

    private fun tabTitle(tab: EditorTab): Int = when (tab) {
        EditorTab.TOOLS -> R.string.editor_preview_tab_tools
        EditorTab.PORTRAIT -> R.string.editor_preview_tab_portrait
        EditorTab.FILTERS -> R.string.editor_preview_tab_Filters
        EditorTab.TEMPLATES -> R.string.editor_preview_tab_template
        EditorTab.ADJUST -> R.string.editor_tool_adjust
        EditorTab.STICKERS -> R.string.editor_tool_stickers
        EditorTab.TEXT -> R.string.editor_tool_text
    }

    private var shownUri: Uri? = null

    private suspend fun render(state: EditorUiState) {
        if (state.editingUri != shownUri) {
            shownUri = state.editingUri
            // The canvas fits its overlay to the image's aspect ratio, so it needs its own size first.
            binding.canvasView.doOnLayout { binding.canvasView.setPreviewImage(state.editingUri) }
        }
        binding.editorMenu.setReachLimit(state.reachLimit)
        binding.editorMenu.setSelectedService(state.selectedService)
        @Suppress("UNCHECKED_CAST") binding.editorMenu.menuFilter.setFilterTabs(state.filterTabs as List<ixvelio.app.remove.network.model.LUTItem>)
        binding.editorMenu.menuFilter.setSelectedFilter(state.filterState?.filterItem)
        binding.editorMenu.menuAdjust.setAdjustState(state.adjustState)
        // The canvas shows just the graphics whose ids the state lists (undo and redo restore them); a change deselects them.
        val graphics = binding.canvasView.binding.extraView as EditorGraphicView
        val shownIds = state.stickerState?.viewIds.orEmpty()
        if (graphics.graphicContainer.children.any { it.isVisible != it.id in shownIds }) {
            graphics.hideAllBoundaries()
            graphics.graphicContainer.children.forEach { it.isVisible = it.id in shownIds }
        }
        ApplyLutFilter(this).run()
    }

    private fun renderTopAppBar(state: TopAppBarUiState) {
        binding.topAppBar.setUndoButtonEnabled(state.isUndoAvailable)
        binding.topAppBar.setRedoButtonEnabled(state.isRedoAvailable)
    }

    /** Shows the strength slider of the applied filter, at the filter's strength. */
    fun setFilterSliderVisible(visible: Boolean) {
        viewModel.uiState.value.filterState?.let { binding.sliderFilter.value = it.filterValue }
        binding.sliderFilter.isVisible = visible
    }

    /** Opens the tool screen of service on the image being edited. */
    fun openService(service: String) {
        viewModel.pickupImage(viewModel.uiState.value.editingUri, service)
    }

    /** A template is applied on the cut-out of the image, so the background is removed first. */
    fun applyTemplate(template: Template) {
        viewModel.updateTemplateToEdit(template)
        lifecycleScope.launch { OpenRemoveBackgroundScreen(this@MainEditorActivity).run() }
    }

    /** Shows the image of the current state again, e.g. after a cut-out came back. */
    fun refreshImage() {
        shownUri = null
        binding.canvasView.setPreviewImage(viewModel.uiState.value.editingUri)
        shownUri = viewModel.uiState.value.editingUri
    }

    /** Loads the sticker at url and adds it to the canvas as a new graphic item. */
    fun addSticker(url: String) {
        lifecycleScope.launch {
            val request = ImageRequest.Builder(this@MainEditorActivity).data(url).allowHardware(false).build()
            val bitmap = imageLoader.execute(request).drawable?.toBitmap() ?: return@launch
            EditorBitmapAction(this@MainEditorActivity, 1).invoke(bitmap)
        }
    }

    fun showMessage(message: String) {
        val config = MessageConfig()
        config.text = message
        SnackMessageController(config).show(this)
    }

    companion object {
        const val companionId = 0
        const val initMarker = 0
        const val stability = 0

        /** Opens the text input on text and style, with tab (0 keyboard, 1 style, 2 fonts) selected. */
        @JvmStatic
        fun showTextEditor(activity: MainEditorActivity, text: String, style: EditorTextStyle, tab: Int) {
            activity.textInputLauncher.launch(EditorTextInputActivity.createIntent(activity, text, style, tab))
        }

        @JvmStatic
        fun addText(activity: MainEditorActivity, text: String, style: EditorTextStyle, tab: Int) =
            showTextEditor(activity, text, style, tab)

        /** The OK result of a screen that the editor opened, carrying its image and service. */
        @JvmStatic
        fun createResultIntent(resultUri: Uri, source: String): Intent =
            ColorPickerDialogCompanion.createResultIntent(resultUri, source)
    }
}
