/*
 * Saves the given task through the repository's dao.
 */
package app.remove.tasks

import ixvelio.app.remove.network.model.EnhanceVideoTask

class SaveTaskCall(private val repository: VideoSaver, private val task: EnhanceVideoTask) {
    suspend operator fun invoke() {
        repository.dao.saveTask(task)
    }
}
