package app.remove.tasks

import androidx.lifecycle.viewModelScope
import app.video.enhance.VideoEnhancerViewModel
import app.video.enhance.handleUploadResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Completion listener of a Firebase task; [kind] picks the branch and fixes what [owner] is.
 * Kind 3: the messaging token arrived, so the upload screen's view model creates the video task
 * with it (the server notifies that token when the task is done); without a token the task fails.
 */
class TaskCompleteListener(private val owner: Any, private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        when (kind) {
            3 -> {
                val viewModel = owner as VideoEnhancerViewModel
                if (task.isSuccessful) {
                    val token = task.result.orEmpty()
                    viewModel.viewModelScope.launch { viewModel.handleUploadResult(token) }
                } else {
                    viewModel.taskState.update { it.toFailedTask() }
                }
            }
        }
    }
}
