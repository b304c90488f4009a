/*
 * Marks a stored task as uploaded by setting its progress to 20 and its upload time to now.
 */
package app.remove.tasks

import ixvelio.app.remove.network.model.EnhanceVideoTask

class TouchTaskTimestamp(private val repository: VideoSaver, private val taskId: String) {
    suspend operator fun invoke() {
        // If no task has this id, nothing is saved.
        repository.dao.getTaskById(taskId)?.let { task ->
            repository.dao.saveTask(
                task.copy(progress = 20, uploadedVideoAt = System.currentTimeMillis())
            )
        }
    }
}
