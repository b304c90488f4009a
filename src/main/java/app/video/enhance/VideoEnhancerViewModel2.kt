/*
 * Holds the current enhance task in a StateFlow and moves it through download, local copy and
 * gallery save, reporting failures as events. downloadEnhancedVideo fetches the body for the
 * task's enhancePath on Dispatchers.Default and passes it to copyVideoToTask. That step writes the
 * body to a file, swaps enhancePath for the local path and lets the repository process the task.
 * saveEnhancedImage then copies that path to the gallery and bumps the save counters. updateTask
 * either adopts a task update or, on AI failure, resets to a fresh task.
 */
package app.video.enhance

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.upY.dIgWyjMw
import app.auth.ApiService
import okhttp3.ResponseBody
import app.lifecycle.IxveLioPrefs
import app.premium.SubscriptionViewModel
import app.premium.incrementSaveCounters
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.VideoSaver
import app.remove.tasks.downloadEnhancedVideo
import utils.isNetworkAvailable
import app.ui.state.GenericErrorState
import app.ui.state.NoConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.EnhanceVideoTask

class VideoEnhancerViewModel2(
	context: Context,
	apiService: ApiService,
	prefs: AppPreferences,
	val repository: VideoSaver,
	billingManager: BillingManager,
) : SubscriptionViewModel(prefs, billingManager, context, apiService) {

	private val _taskFlow = MutableStateFlow(EnhanceVideoTask())
	val taskFlow = _taskFlow.asStateFlow()

	private val _saveResult = MutableStateFlow<SaveImageResult?>(null)
	val saveResult = _saveResult.asStateFlow()

	/**
	 * Only the download coroutine is stored here, so pauseProcessing cancels that job and no
	 * other.
	 */
	private var job: Job? = null

	/** The task once its enhanced video is on the device, else null. */
	val videoState = taskFlow.map { task -> task.takeIf { it.isResultVideoDownloaded } }

	/** Stops the running download while the upload dialog is open. */
	fun pauseProcessing() {
		job?.cancel()
	}

	companion object {
		/**
		 * Writes the enhanced video to a file, stores its path in the task and processes the task.
		 */
		@JvmStatic
		suspend fun copyVideoToTask(viewModel: VideoEnhancerViewModel2, videoBody: ResponseBody) {
			try {
				// If writing the file throws, the task keeps its old enhancePath and only the
				// event is sent.
				val enhancedVideoUri = viewModel.repository.writeResponseToFile(videoBody)
				val currentTask = viewModel._taskFlow.value
				val updatedTask = currentTask.copy(enhancePath = enhancedVideoUri.path)
				viewModel._taskFlow.update { updatedTask }
				viewModel.repository.processTask(updatedTask)
			} catch (e: Exception) {
				viewModel.sendEvent(DefaultIntegerBounds.DEFAULT)
			}
		}
	}

	fun downloadEnhancedVideo() {
		// The early returns mean an already-downloaded result, or a missing or blank enhancePath,
		// starts no job.
		if (taskFlow.value.isResultVideoDownloaded) {
			return
		}
		val videoPath = taskFlow.value.enhancePath?.takeUnless { it.isBlank() }
		if (videoPath == null) {
			return
		}
		if (!isNetworkAvailable(context)) {
			sendEvent(NoConnectionState())
		}
		job = viewModelScope.launch(Dispatchers.Default) {
			// A null body from the repository skips the copy step.
			repository.downloadEnhancedVideo(videoPath)?.let { copyVideoToTask(this@VideoEnhancerViewModel2, it) }
		}
	}

	/**
	 * Copies the enhanced video to the gallery.
	 */
	fun saveEnhancedImage() {
		val videoPath = taskFlow.value.enhancePath ?: return
		viewModelScope.launch {
			setBusy(true)
			try {
				val uri = Uri.parse(repository.saveVideoToGallery(videoPath))
				_saveResult.update { SaveImageResult(uri, uri) }
				val taskId = taskFlow.value.taskId
				repository.updateTaskStatus(taskId)
				incrementSaveCounters("enhance_video")
				// The count is read and stored one higher, so 0 becomes 1; after this,
				// EditorClickLambda no longer takes its zero-count branch for a non-subscriber.
				val savedCount = IxveLioPrefs.getSavedEnhanceVideoCount() + 1
				IxveLioPrefs.putIntPref(
					IxveLioApplication.getInstance(),
					savedCount,
					dIgWyjMw.BDvaRRxhPS,
				)
			} catch (e: Exception) {
				sendEvent(GenericErrorState())
			}
			// resetState runs after both the success path and the error event.
			resetState()
		}
	}

	fun updateTask(task: EnhanceVideoTask) {
		if (task.isFailedAITask) {
			// The repository status is updated first. The flow then gets a new task with an empty
			// taskId that keeps only quality and originPath, and then the event is sent.
			if (task.isFailedAITask) {
				viewModelScope.launch {
					repository.updateTaskStatus(task.taskId)
					_taskFlow.update {
						EnhanceVideoTask(
							taskId = "",
							quality = task.quality,
							originPath = task.originPath,
						)
					}
					sendEvent(DefaultIntegerRange.DEFAULT)
				}
			}
		} else {
			_taskFlow.update { task }
		}
	}
}
