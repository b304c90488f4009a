/*
 * Runs the sky editor screen. onCreate wires click, touch and slider listeners that call back into
 * this activity by numeric codes, attaches backgroundController, and starts collectors that push
 * viewModel state into the views. The controller's click handler reaches this activity through
 * SkyWizardActivityHolder to call toggleFilterLayout or applyBackground. The undo and redo
 * buttons' enabled states follow the view model's stacks through updateUndoRedoState.
 */
package ixvelio.app.remove.screen.skywizard

import analytics.Analytics
import android.os.Bundle
import android.view.View
import app.premium.BaseEditorActivity
import app.premium.SubscriptionViewModel
import lifecycleext.repeatOnStart
import app.serialization.applyInsetsListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import galtavik.SliderAnalyticsListener
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import app.ui.state.UiErrorAction
import app.binding.SkyWizardBinding

internal class SkyWizardActivity : BaseEditorActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read on the main
     * thread; setContentView in onCreate is its first read.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { SkyWizardBinding.inflate(layoutInflater) }
    /**
     * The JVM name keeps this property's getter from clashing with the getViewModel override
     * below.
     */
    @get:JvmName("getSkyWizardViewModel") val viewModel: SkyWizardViewModel by viewModel()
    @JvmField val backgroundController = SkyBackgroundSelectionController()
    override fun getBottomBar(): EditorBottomBar = binding.toolbar
    override fun getViewModel(): SkyWizardViewModel = viewModel

    /**
     * Initializes the activity, sets up the UI, and wires up listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsetsListener(binding.toolbar)

        binding.backButton.setOnClickListener(SkyWizardClickListener(this, 3))
        binding.imageTouchView.setOnTouchListener(SkyWizardTouchListener(this, 1))
        binding.undoButton.setOnClickListener(SkyWizardClickListener(this, 1))
        binding.redoButton.setOnClickListener(SkyWizardClickListener(this, 2))
        updateUndoRedoState()

        val skyWizardCallback = SkyWizardActivityHolder(this)
        // While callbacks is null, handleBackgroundClick ignores clicks, so it is set before the
        // list is attached.
        backgroundController.callbacks = skyWizardCallback
        binding.recyclerView.setController(backgroundController)

        binding.strengthSlider.apply {
            addOnChangeListener(SkyWizardSliderListener(this@SkyWizardActivity, 0))
            addOnSliderTouchListener(SliderAnalyticsListener(2))
        }
        binding.detailSlider.apply {
            addOnChangeListener(SkyWizardSliderListener(this@SkyWizardActivity, 1))
            addOnSliderTouchListener(SliderAnalyticsListener(3))
        }

        setupBottomBar(binding.toolbar, R.string.service_sky_wizard_title)

        binding.comparisonTouchView.setOnTouchListener(SkyWizardTouchListener(this, 0))
        binding.doneButton.setOnClickListener(SkyWizardClickListener(this, 0))
        // Each collect suspends while its flow keeps emitting, so the two flows need separate
        // repeatOnStart blocks to run side by side.
        repeatOnStart(this) { collectPrimaryState(this@SkyWizardActivity) }
        repeatOnStart(this) { collectSecondaryState(this@SkyWizardActivity) }
        Analytics.instance().logEvent("SKY_EDITOR_LAUNCH", Bundle())
    }

    override fun onErrorAction(errorUiState: UiErrorAction) {
        // Only GetMask errors are retried, by reloading screen state, the subscription and the
        // sky; other error actions are ignored.
        when (errorUiState) {
            is GetMask -> {
                viewModel.loadScreenState()
                viewModel.observeSubscription()
                viewModel.refreshSky()
            }
            else -> {}
        }
    }

    override fun resetEditor() {
        viewModel.loadInitialState()
    }

    /**
     * Visibility is read before flipping, so the event names the change: close when it was
     * visible, launch when it was hidden.
     */
    fun toggleFilterLayout() {
        val isVisible = binding.filterLayout.visibility == View.VISIBLE
        binding.filterLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
        if (isVisible) {
            Analytics.instance().logEvent("SKY_EDITOR_EFFECT_SETTING_CLOSE", Bundle())
        } else {
            Analytics.instance().logEvent("SKY_EDITOR_EFFECT_SETTING_LAUNCH", Bundle())
        }
    }

    fun updateUndoRedoState() {
        binding.undoButton.isEnabled = viewModel.undoStack.isNotEmpty()
        binding.redoButton.isEnabled = viewModel.redoStack.isNotEmpty()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.instance().logEvent("SKY_EDITOR_CLICK_BACK", Bundle())
    }
}
