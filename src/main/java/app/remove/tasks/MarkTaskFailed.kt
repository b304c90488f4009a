/*
 * Replaces a stored task with its failed form.
 */
package app.remove.tasks

import ixvelio.app.remove.network.model.EnhanceVideoTask

class MarkTaskFailed(private val repository: VideoSaver, private val taskId: String) {

    suspend operator fun invoke() {
        // If no task has this id, nothing is saved.
        repository.dao.getTaskById(taskId)?.let { task ->
            repository.dao.saveTask(task.toFailedTask())
        }
    }
}
