/*
 * The detector is built from pendingSessionId and removedObjectStacks and runs on IO. A success
 * writes detections, suggestions and two derived flags into stateFlow in one update, may start a
 * preference write, emits the next event and logs timing. A failure only reports the error code
 * and returns to Idle.
 */
package app.remove.state

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.state.RemoveObjectUiEvent
import app.lifecycle.PrefsFlagQuery
import app.remove.tasks.ObjectDetector
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Runs object detection for the current image and updates the UI depending on the result.
 *
 * Drives the loading indicator, stores the detected objects and suggestions in the UI state,
 * logs the scan duration, and reports errors to the UI.
 */
class ScanObjectsRequest(
    val viewModel: RemoveObjectViewModel,
    val startTimeMillis: Double
) {
    suspend fun run() {
        val vm = viewModel
        // Each branch below emits either DetectedObject or Idle after this loading event.
        vm.emitEvent(RemoveObjectUiEvent.Loading(true, listOf(R.string.loading_scanning_object_message, R.string.loading_finding_suggestion_message)))

        val detector = ObjectDetector(vm.pendingSessionId, vm.removedObjectStacks)
        // Detection runs on Dispatchers.IO, and run resumes on the caller's context afterwards.
        val scanResult = withContext(Dispatchers.IO) { detector.detect() }

        when (scanResult) {
            is CustomResult.Success -> {
                val detected = scanResult.data
                // Only the first successful scan sets the session id, and later detectors are
                // built with it.
                if (vm.pendingSessionId == null) {
                    vm.pendingSessionId = detected.sessionId
                }

                val current = vm.stateFlow.value

                // This is true only when the user is pro, the feature is on, and PrefsFlagQuery
                // returns false. For example, pro, on and a true flag give false. runBlocking
                // blocks the current thread for that query.
                val effectiveSelection =
                    current.isProUser && current.isVelvaVelEnabled &&
                        !runBlocking { PrefsFlagQuery().run() }

                // The suggestion message is shown only when the feature ends up off and at least
                // one suggestion exists.
                val autoSelection =
                    !effectiveSelection && detected.suggestedObjectIds.isNotEmpty()

                vm.stateFlow.update {
                    it.copy(
                        detectedObjects = detected.detectedObjects,
                        suggestedObjectIds = detected.suggestedObjectIds,
                        isVelvaVelEnabled = effectiveSelection,
                        shouldShowSuggestionMessage = autoSelection
                    )
                }

                // The write is launched without waiting, so the event and logging below do not
                // depend on it.
                if (effectiveSelection) {
                    vm.viewModelScope.launch {
                        RefreshDeviceStateTask().run()
                    }
                }

                val nextEvent = if (detected.detectedObjects.isNotEmpty())
                    RemoveObjectUiEvent.DetectedObject
                else
                    RemoveObjectUiEvent.Idle

                vm.emitEvent(nextEvent)

                // The Double start time makes this floating division. For example, 2340 ms gives
                // 2.34 and formats as "2.3", using the default locale's decimal separator.
                val elapsedSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000.0
                val formatted = String.format("%.1f", elapsedSeconds)

                Analytics.get().logEvent(
                    "REMOVE_OBJECT_SCAN_OBJECTS",
                    Bundle().apply {
                        putString("session_id", vm.pendingSessionId ?: "")
                        putString("duration", formatted)
                    }
                )

                vm.logFirstTimeProcessed()
            }

            is CustomResult.Error -> {
                // stateFlow is left untouched on failure.
                vm.emitFailure(scanResult.errorCode, AutoAiOption.INSTANCE)
                vm.emitEvent(RemoveObjectUiEvent.Idle)
            }
        }
    }
}
