package app.enhance.video

import ixvelio.app.remove.network.model.EnhanceVideoTask

// Key selector for task rows; any kind other than 0 maps every item to null.
class TaskIdGetter(private val kind: Int) : (Any?) -> Any? {

    /**
     * Only kind 0 reads a task id; any other kind gives null, so every row shares one key.
     */
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> (item as EnhanceVideoTask).taskId
            else -> null
        }
    }

    companion object {
        val taskIdGetter = TaskIdGetter(0)

        val noOpGetter = TaskIdGetter(1)
    }
}
