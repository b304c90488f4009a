package y

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.enhance.video.TaskIdGetter
import app.enhance.video.unit
import app.ui3.BitmapUtils
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * List content of BitmapUtils.VideoTaskList (kind 5): one VideoTaskListItem per task in [uiState],
 * keyed by task id, with the default modifier and view model and no extra click action.
 */
class w0_2(private val uiState: State<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val tasks = uiState.value as List<EnhanceVideoTask>
        (scope as LazyListScope).items(tasks.size, key = { TaskIdGetter.taskIdGetter(tasks[it])!! }) { index ->
            BitmapUtils.VideoTaskListItem(null, tasks[index], null, unit, currentComposer, 0, 5)
        }
        return Unit
    }
}
