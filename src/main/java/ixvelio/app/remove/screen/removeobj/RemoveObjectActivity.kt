/*
 * Hosts the object-removal editor: it inflates the screen, wires every tool, pad and bar callback
 * to small handler objects, and starts `ActivityStateCollector` to follow view-model state for the
 * Activity's lifetime. The Remove, undo/redo, Done and preview controls are recomputed from two
 * sources: the view model's `mediaSelectionStacks` and the pad's brush history. Onboarding is
 * chosen in `onCreate` from the "tab" extra and a few stored booleans, and `hideAiTutorial` writes
 * those booleans so later launches skip it. `onErrorAction` maps a retry option back to
 * submitting, removing again, or saving.
 */
package ixvelio.app.remove.screen.removeobj

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.Analytics
import http2.AppContextProvider
import app.brush.BrushType
import callbacks.ActivityResultHandler
import app.binding.RemoveObjectBinding
import databinding.TutorialBinding
import kr.PremiumActionHandler as ActionHandler
import app.premium.BaseEditorActivity
import app.premium.DismissButton
import app.premium.SubscriptionViewModel
import base.ViewModelInitializer
import app.premium.BaseDialogActivity
import utils.BitmapUtils
import handlers.ToolSelectionHandler
import app.animation.ClickListenerWrapper
import loaders.BindingLoader
import app.editor.ui.LazyOverlay
import app.editor.ui.MaskMode
import app.editor.ui.ViewPosition
import app.lifecycle.IxveLioPrefs
import app.remove.state.ActivityStateCollector
import app.remove.state.AutoAiOption
import app.remove.state.ExportImageOption
import app.remove.state.MaskQuality
import app.remove.state.RemoveObjectClickAction
import app.remove.state.RemoveObjectClickListener
import app.remove.state.RemoveObjectSelectAction
import app.remove.state.RemoveObjectViewModel
import app.remove.state.saveEditedImage
import app.remove.state.RemoveOption
import app.remove.state.ScreenEventHandler
import removal.TooltipCallbacks
import app.remove.state.TutorialInflateListener
import app.remove.state.ViewBindingFunction
import app.popup.TooltipType
import app.popup.TooltipPopup
import app.ui.state.UiErrorAction
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar

class RemoveObjectActivity : BaseEditorActivity() {

  companion object {
    const val EMPTY_TAB = 0
  }

  /**
   * The three overlays are null until `onCreate` builds them, so callers outside `onCreate` must
   * use safe calls.
   */
  var suggestionMessageHelper: LazyOverlay? = null
  var velvaVelTooltipHelper: LazyOverlay? = null
  var turnOnVelvaVelHelper: LazyOverlay? = null

  @JvmField val logTag = "RemoveObjectActivity"

  /**
   * `LazyThreadSafetyMode.NONE` does no locking, so the view model must be first touched from one
   * thread; here that is the main thread.
   */
  private val viewModelLazy: RemoveObjectViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null, 20))
  override fun getViewModel(): RemoveObjectViewModel = viewModelLazy

  /**
   * `registerForActivityResult` has to run before the Activity is started, which a property
   * initializer satisfies because it runs at construction.
   */
  private val resultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(1))

  /**
   * Created on first access, which is `setContentView` in `onCreate`; touching it earlier would
   * inflate the layout before the window exists.
   */
  val binding: RemoveObjectBinding by lazy(LazyThreadSafetyMode.NONE, BindingLoader(this, 9))
  override fun getBottomBar(): EditorBottomBar =
    binding.bottomBar

  /**
   * Stays null until the tutorial stub is inflated; every tutorial method uses safe calls, so they
   * do nothing while it is null.
   */
  @JvmField var tutorialBinding: TutorialBinding? = null

  fun getSessionId(): String {
    return viewModel.getSessionId()
  }

  /**
   * Saves asynchronously in `lifecycleScope`, so the job is cancelled if the Activity is destroyed
   * first.
   */
  override fun resetEditor() {
    lifecycleScope.launch { viewModel.saveEditedImage(
      MaskQuality.BEST,
      binding.ixveLioPad.restoreMaskBitmap
    ) }
  }

  /**
   * Done and preview depend only on the view model's selection stacks, while the Remove button and
   * undo/redo also look at the pad's brush state.
   */
  fun refreshControls() {
    updateRemoveButton()
    updateUndoRedo()
    binding.bottomBar.setButtonDoneEnabled(viewModel.mediaSelectionStacks.hasSelection())
    binding.btnPreview.isVisible = viewModel.mediaSelectionStacks.hasSelection()
  }

  /**
   * Undo is enabled if either history has something, for example no media selection but one brush
   * stroke; redo is enabled if either redo list is non-empty.
   */
  fun updateUndoRedo() {
    binding.topAppBar.setUndoButtonEnabled(viewModel.mediaSelectionStacks.hasSelection() || binding.ixveLioPad.brushState.actions.isNotEmpty())
    binding.topAppBar.setRedoButtonEnabled(viewModel.mediaSelectionStacks.recent.isNotEmpty() || binding.ixveLioPad.brushState.redoStack.isNotEmpty())
  }

  /**
   * The button hides whenever `hasMoved` is true, even with a selection. Otherwise it shows for
   * any one of these: a selected id, a BRUSH_PLUS or LASSO_PLUS stroke, or undo/redo history.
   * INVISIBLE keeps its layout space, so views anchored to it do not shift.
   */
  fun updateRemoveButton() {
    val selectionCount = binding.ixveLioPad.selectedIds.size
    val hasPlusActions = (binding.ixveLioPad.binding.vIxveLio.brushActions ?: emptyList())
      .any { it.brushType == BrushType.BRUSH_PLUS || it.brushType == BrushType.LASSO_PLUS }
    val hasHistory = binding.ixveLioPad.canRedo() || binding.ixveLioPad.canUndo()

    val shouldShow = (selectionCount > 0 || hasPlusActions || hasHistory)
      && !binding.ixveLioPad.hasMoved

    binding.vRemove.visibility = when {
      shouldShow -> View.VISIBLE
      else -> View.INVISIBLE
    }
    // The removal tooltip is offered only while the pref is false. Here the pref is written only
    // in the suggestion branch, so when a suggestion is showing the tooltip is skipped for good.
    if (binding.vRemove.visibility == View.VISIBLE) {
      if (!IxveLioPrefs.getBooleanPref(
          AppContextProvider.getAppContext(),
          "SHOWN_REMOVAL_TUTORIAL",
          false
        )
      ) {
        // If suggestion is visible, do NOT show the tooltip
        if (viewModel.stateFlow.value.shouldShowSuggestionMessage) {
          IxveLioPrefs.putBooleanPref(
            AppContextProvider.getAppContext(),
            "SHOWN_REMOVAL_TUTORIAL",
            true
          )
        } else {
          TooltipPopup.show(
            binding.removalToolTipAnchor,
            TooltipType.REMOVAL,
            Gravity.BOTTOM,
            TooltipCallbacks.removalTooltipDismissed
          )
        }
      }
    }
  }

  /**
   * With a selection, the back press is logged with the session id and a confirm dialog is shown;
   * without one the Activity closes directly.
   */
  override fun onBackPressed() {
    if (viewModel.mediaSelectionStacks.hasSelection()) {
      val sessionId = getSessionId()
      val bundle = Bundle()
      bundle.putString("session_id", sessionId)
      Analytics.instance().logEvent("POPUP_BACK_LAUNCH", bundle)

      // Ask before discarding the edits
      BaseDialogActivity.`showConfirmDialogWithDefaults$default`(this,
        null,
        getString(R.string.popup_back_body),
        null,
        RemoveObjectClickAction(this, 3),
        RemoveObjectClickAction(this, 4), 13
      )
    } else {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The content view must be set before `refreshControls`, which reads the bound views; at this
    // point no callbacks are attached yet.
    setContentView(binding.root)
    refreshControls()
    val tab = intent.getStringExtra("tab") ?: ""
    // The tutorial appears unless the "auto_ai" tab was requested and unless both tutorial prefs
    // are already true; for example SHOWN_AI_TUTORIAL true and show_brush false still shows it.
    if (tab != "auto_ai") {
      if (!IxveLioPrefs.getBooleanPref(
          AppContextProvider.getAppContext(),
          "SHOWN_AI_TUTORIAL",
          false
        ) || !IxveLioPrefs.getBooleanPref(AppContextProvider.getAppContext(), "show_brush", false)
      ) {
        // A ViewStub can be inflated only once, so a second inflate is avoided by showing the
        // existing binding instead.
        if (tutorialBinding == null) {  // Only inflate if not already inflated
          binding.tutorialStub.setOnInflateListener(TutorialInflateListener(this, null))
          binding.tutorialStub.inflate()
        } else {
          showAutoAiTutorial()  // If already inflated, show tutorial directly
        }
      }
    }

    binding.ixveLioPad.setMiniMapView(binding.minimap)

    suggestionMessageHelper = LazyOverlay(
      binding.suggestionMessageViewStub,
      ViewBindingFunction.suggestionBinder,
      ViewPosition.TOP,
      true,
      RemoveObjectClickAction(this, 6),
      lifecycleScope,
      true
    )

    // One handler instance is shared by the switch listener and the turn-on overlay below.
    val screenEvents = ScreenEventHandler(this, 3)
    binding.velvaVelSwitch.setOnSwitchClickListener(ClickListenerWrapper(screenEvents, 26))

    // Initialize Tooltip Helper for Super Erase
    velvaVelTooltipHelper = LazyOverlay(
      binding.velvaVelTooltipViewStub,
      ViewBindingFunction.resultBinder,
      ViewPosition.TOP,
      true,
      RemoveObjectClickAction(this, 5),
      lifecycleScope,
      true,
      5000L
    )

    turnOnVelvaVelHelper = LazyOverlay(
      binding.turnOnVelvaVelViewStub,
      ActionHandler(18, screenEvents, this),
      ViewPosition.TOP,
      false
    )

    // This condition requires both tutorial prefs to be true, so it never holds in the same launch
    // as the tutorial block above. The pref is written as soon as the overlay shows, so it appears
    // at most once, and only for non-premium users.
    val currentTab = intent.getStringExtra("tab") ?: ""
    if (currentTab != "auto_ai") {
      if (IxveLioPrefs.getBooleanPref(
          AppContextProvider.getAppContext(),
          "SHOWN_AI_TUTORIAL",
          false
        ) && IxveLioPrefs.getBooleanPref(AppContextProvider.getAppContext(), "show_brush", false)
        && !IxveLioPrefs.getBooleanPref(AppContextProvider.getAppContext(), "IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", false)
        && !IxveLioPrefs.isPremiumUser()
      ) {
        turnOnVelvaVelHelper?.setVisible(true)
        IxveLioPrefs.putBooleanPref(
          AppContextProvider.getAppContext(),
          "IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", true
        )
      }
    }

    setupBottomBar(binding.bottomBar, R.string.service_remove_objects_title)
    binding.topAppBar.adjustForStatusBar()
    binding.topAppBar.setSaveButtonVisible(false)
    binding.topAppBar.setBackButtonVisible(false)

    binding.topAppBar.setOnClicksListener(DismissButton(this, 4))

    // The Remove button, preview touch, tool panel, manual tools, auto tools and pad each get
    // their own handler; these handlers own the behaviour, and this method only attaches them.
    binding.vRemove.setOnClickListener(RemoveObjectClickListener(this, 0))

    binding.btnPreview.setOnTouchListener(com.google.android.material.textfield.h_2(this, 9))

    binding.editorPanel.setOnToolSelectedListener(ToolSelectionHandler(this, 28))

    binding.manualToolsView.setOnBrushSizeChanged(
      onBrushSizeChanged = RemoveObjectSelectAction(
        this,
        0
      )
    )
    binding.manualToolsView.setOnBrushTypeChanged(onBrushTypeChanged = ScreenEventHandler(this, 0))
    binding.manualToolsView.setOnTabChanged(onTabChanged = ScreenEventHandler(this, 1))

    binding.autoAiToolView.setOnObjectSelect(onObject = RemoveObjectSelectAction(this, 1))
    binding.autoAiToolView.setOnSelectAll(onSelectAll = RemoveObjectSelectAction(this, 2))

    binding.ixveLioPad.toggleMaskSelect = RemoveObjectSelectAction(this, 3)
    binding.ixveLioPad.onBrushChange = RemoveObjectClickAction(this, 2)

    // Collection runs on the main thread until the lifecycle scope is cancelled at destroy.
    lifecycleScope.launch(Dispatchers.Main) { ActivityStateCollector(this@RemoveObjectActivity).collect() }

    // The "auto_ai" tab both skips the onboarding above and opens on the AUTO tool; this runs
    // after all listeners are attached.
    if (intent.getStringExtra("tab") == "auto_ai") {
      binding.editorPanel.selectTool(MaskMode.AUTO)
    }
    Analytics.instance().logEvent("REMOVE_OBJECT_LAUNCH", Bundle())
  }

  /**
   * Unlike `showBrushTutorial`, this makes the root visible and shows the primary group, so it is
   * the entry step.
   */
  fun showAutoAiTutorial() {
    tutorialBinding?.root?.visibility = View.VISIBLE
    tutorialBinding?.nextText?.setText(R.string.common_next)
    tutorialBinding?.promptText?.setText(R.string.tutorial_prompt_select_autoai)

    tutorialBinding?.secondaryGroup?.visibility = View.INVISIBLE
    tutorialBinding?.primaryGroup?.visibility = View.VISIBLE

    tutorialBinding?.animationView?.apply {
      visibility = View.VISIBLE
      setAnimation(R.raw.autoai_anim)
      playAnimation()
    }
  }

  /**
   * The root's visibility is left as it is, so this only changes what shows if the tutorial is
   * already on screen; it swaps to the secondary group and the brush animation.
   */
  fun showBrushTutorial() {
    Analytics.instance().logEvent("TUTORIAL_VIEW_BRUSH_LAUNCH", Bundle())
    tutorialBinding?.nextText?.setText(R.string.common_next)
    tutorialBinding?.promptText?.setText(R.string.tutorial_prompt_select_brush)
    tutorialBinding?.secondaryGroup?.visibility = View.VISIBLE
    tutorialBinding?.primaryGroup?.visibility = View.INVISIBLE

    tutorialBinding?.animationView?.apply {
      setAnimation(R.raw.brush_anim)
      playAnimation()
    }
  }

  /**
   * Writing both prefs true makes later `onCreate` calls skip the tutorial, and they become
   * eligible for the turn-on overlay.
   */
  fun hideAiTutorial() {
    BitmapUtils.applyStatusBarColor(this, android.R.color.transparent, true)
    tutorialBinding?.root?.visibility = View.GONE
    IxveLioPrefs.putBooleanPref(
      AppContextProvider.getAppContext(),
      "SHOWN_AI_TUTORIAL", true
    )
    IxveLioPrefs.putBooleanPref(AppContextProvider.getAppContext(), "show_brush", true)
  }

  override fun getWatermarkController(): SubscriptionViewModel {
    return viewModel
  }

  /**
   * Any other option type, including null, is ignored. For `RemoveOption` the loading state is
   * shown first, then the pad's current selection, bitmaps and history flags are passed to the
   * view model.
   */
  override fun onErrorAction(uiAction: UiErrorAction?) {
    if (uiAction is AutoAiOption) {
      viewModel.submitRemoval()
    } else if (uiAction is RemoveOption) {
      showLoading(getString(R.string.popup_loading_remove_objects))
      viewModel.onRemoveClick(
        binding.ixveLioPad.selectedIds,
        binding.ixveLioPad.selectedObjectTypes,
        binding.ixveLioPad.brushBitmap,
        binding.ixveLioPad.restoreMaskBitmap,
        binding.ixveLioPad.canUndo(),
        binding.ixveLioPad.canRedo()
      )
    } else if (uiAction is ExportImageOption) {
      resetEditor()
    }
  }
}
