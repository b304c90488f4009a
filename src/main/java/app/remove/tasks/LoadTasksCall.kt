/*
 * Reads every stored task from the repository's dao.
 */
package app.remove.tasks

class LoadTasksCall(private val repository: VideoSaver) {
    suspend operator fun invoke() = repository.dao.getTasks()
}
