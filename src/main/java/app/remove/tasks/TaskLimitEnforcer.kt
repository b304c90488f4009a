/*
 * Trims the stored tasks so that at most maxVideo of them remain.
 */
package app.remove.tasks

import ixvelio.app.remove.network.model.EnhanceVideoTask

class TaskLimitEnforcer(private val repository: VideoSaver) {

    suspend operator fun invoke() {
        // If the config gives no value, only one task is kept.
        val maxVideos = RemoteConfig.getVideoEnhancerConfig().maxVideo ?: 1

        val allTasks = repository.dao.getTasks()

        // Everything outside the first maxVideos tasks in sort order is deleted
        val tasksToRemove = allTasks
            .sortedWith(SortComparator(0))
            .take(maxVideos)
            .let { allTasks.toMutableList().apply { removeAll(it) } }
            .map { it.taskId }

        // For example, with 5 tasks and maxVideo 3, the ids of the 2 remaining tasks are deleted.
        repository.dao.deleteTasks(tasksToRemove)
    }
}
