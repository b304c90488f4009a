/*
 * Reads the task with the given id from the repository's dao.
 */
package app.remove.tasks

class LoadTaskById(private val repository: VideoSaver, private val taskId: String) {
    suspend operator fun invoke() = repository.dao.getTaskById(taskId)
}
