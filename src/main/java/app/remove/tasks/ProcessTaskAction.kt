/*
 * Stores the video enhancement task through the dao's insert.
 */
package app.remove.tasks

import ixvelio.app.remove.network.model.EnhanceVideoTask

suspend fun processTaskAction(videoSaver: VideoSaver, task: EnhanceVideoTask) {
    videoSaver.dao.run {
        insert(task)
    }
}
