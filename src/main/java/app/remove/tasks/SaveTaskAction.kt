/*
 * Passes the item to the dao's updateDeleteTask as a one-element list.
 */
package app.remove.tasks

suspend fun saveTaskAction(videoSaver: VideoSaver, item: String) {
    videoSaver.dao.run {
        updateDeleteTask(listOf(item))
    }
}
