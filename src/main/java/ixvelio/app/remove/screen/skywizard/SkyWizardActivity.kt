package ixvelio.app.remove.screen.skywizard

import analytics.Analytics
import android.os.Bundle
import android.view.View
import app.premium.BaseEditorActivity
import app.premium.SubscriptionViewModel
import coroutine.LifecycleLaunch
import app.serialization.ActionsHelper
import galtavik.SliderAnalyticsListener
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import uistate.UiState
import app.binding.SkyWizardBinding

internal class SkyWizardActivity : BaseEditorActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) { SkyWizardBinding.inflate(layoutInflater) }
    /**
     * The view model also serves as the subscription view model, so both share one instance.
     */
    override val viewModel: SkyWizardViewModel by lazy(LazyThreadSafetyMode.NONE) { createSkyWizardViewModel() }
    private val backgroundController = SkyBackgroundSelectionController()
    override val bottomBar: EditorBottomBar get() = binding.bottomBar
    override val subscriptionViewModel: SubscriptionViewModel get() = viewModel

    /**
     * Initializes the activity, sets up the UI, and wires up listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActionsHelper.setupToolbar(binding.toolbar)

        // The integer picks which action the shared listener runs: 0 done, 1 undo, 2 redo, 3 back.
        binding.backButton.setOnClickListener(SkyWizardClickListener(this, 3))
        binding.imageTouchView.setOnTouchListener(SkyWizardTouchListener(this, 1))
        binding.undoButton.setOnClickListener(SkyWizardClickListener(this, 1))
        binding.redoButton.setOnClickListener(SkyWizardClickListener(this, 2))
        // Sets the initial enabled state of the buttons; it has to be called again after every
        // stack change.
        updateUndoRedoState()

        val skyWizardCallback = SkyWizardCallbackImpl(this)
        backgroundController.callbacks = skyWizardCallback
        binding.recyclerView.setController(backgroundController)

        binding.intensitySlider.apply {
            addOnChangeListener(SkyWizardSliderListener(this@SkyWizardActivity, 0))
            addOnSliderTouchListener(SliderAnalyticsListener(2))
        }
        binding.brightnessSlider.apply {
            addOnChangeListener(SkyWizardSliderListener(this@SkyWizardActivity, 1))
            addOnSliderTouchListener(SliderAnalyticsListener(3))
        }

        setupBottomBar(binding.bottomBar, R.string.service_sky_wizard_title)

        // Touching the comparison view shows the original image while it is held.
        binding.comparisonTouchView.setOnTouchListener(SkyWizardTouchListener(this, 0))
        binding.doneButton.setOnClickListener(SkyWizardClickListener(this, 0))
        // The two collectors run in separate coroutines so a slow state update does not block the
        // processing flag.
        LifecycleLaunch.launchInLifecycle(this) { collectPrimaryState(this@SkyWizardActivity) }
        LifecycleLaunch.launchInLifecycle(this) { collectSecondaryState(this@SkyWizardActivity) }
        Analytics.instance().logEvent("SKY_EDITOR_LAUNCH", Bundle())
    }

    override fun onErrorAction(errorUiState: UiState) {
        when (errorUiState) {
            is SkyWizardRetryState -> {
                // A retry reloads the screen state, the subscription status and the sky data, in
                // that order.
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

    fun toggleFilterLayout() {
        // Visibility before the flip decides which analytics event is logged.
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
