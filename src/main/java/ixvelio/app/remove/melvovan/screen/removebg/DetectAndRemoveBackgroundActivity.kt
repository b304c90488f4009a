/*
 * Dialog-style screen that removes the background from the image URI in its launching intent.
 * onCreate sets the layout and window, then wires the cancel button and two view model state flows
 * to RemoveBgActivityLambda handlers before it starts processing in the view model's scope.
 * openResult returns a RemovedImageData to the caller and closes. Connection, generic and
 * no-background errors log a retry event and run the whole removal again. Other errors go to the
 * base class, and once one is handled the screen closes.
 */
package ixvelio.app.remove.melvovan.screen.removebg

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.premium.BaseDialogActivity
import app.premium.SubscriptionViewModel
import app.editor.binding.ScreenBindingFactory
import app.background.detection.BackgroundDetectionViewModel
import app.background.detection.NoBackgroundDialogTexts
import app.background.detection.RemoveBgActivityLambda
import app.background.detection.RemoveBgProcessor
import extensions.collectOn
import kotlinx.coroutines.launch
import app.startup.ServiceLazyProvider
import app.ui.state.GenericErrorState
import app.ui.state.NoConnectionState
import app.ui.state.UiState
import tracking.CropStateCollector
import ui.setupWindow
import app.binding.RemoveBackgroundBinding2
import viewmodels.ViewModelInitializer
import extensions.onClick
import views.screenEvent

class DetectAndRemoveBackgroundActivity : BaseDialogActivity() {

  /**
   * Lazy without locking, so it is read only from the main thread.
   */
  private val binding: RemoveBackgroundBinding2 by lazy(LazyThreadSafetyMode.NONE, ScreenBindingFactory(this, 20))
  private val viewModel: BackgroundDetectionViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 3))
  val analytics = CropStateCollector
  private val serviceProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyProvider(this, 23))

  fun getViewBinding(): RemoveBackgroundBinding2 {
    return binding
  }

  /**
   * With no intent data there is nothing to process, so the screen closes; each call launches a
   * new processing job.
   */
  fun startRemoval() {
    intent.data?.run {
      viewModel.viewModelScope.launch {
        RemoveBgProcessor(this@run, viewModel).process()
      }
    } ?: run {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupWindow()

    binding.tvCancel.onClick(RemoveBgActivityLambda(this, 0))

    viewModel.mutableSecondaryState.collectOn(this, RemoveBgActivityLambda(this, 1))

    viewModel.state.collectOn(this, RemoveBgActivityLambda(this, 2))

    startRemoval()

    analytics.screenEvent().log()
  }

  /** Hands the result back to the screen that opened this one, under "data". */
  fun openResult(data: RemovedImageData) {
    setResult(RESULT_OK, Intent().putExtra("data", data))
    finish()
  }

  /**
   * The view model serves as the base screen's subscription controller.
   */
  override fun getWatermarkController(): SubscriptionViewModel {
    return viewModel
  }

  override fun handleFatalError(errorState: UiState) {
    when (errorState) {
      is NoConnectionState, is GenericErrorState, is NoBackgroundDialogTexts -> {
        val bundle = Bundle()
        // The bundle is empty, so only the event name is logged.
        Analytics.instance().logEvent("SNAP_BG_REMOVE_BACKGROUND_CLICK_RETRY", bundle)
        startRemoval()
      }
      else -> super.handleFatalError(errorState)
    }
  }

  /**
   * Any error the base class has handled closes the screen.
   */
  override fun onErrorHandled(errorState: UiState) {
    finish()
  }
}
