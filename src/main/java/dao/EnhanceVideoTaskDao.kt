package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import dorvilor.EnhanceVideoTaskLoader
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The video-enhance tasks of the EnhanceVideoTask table. Reads and writes run on the IO
 * dispatcher; writes run in a transaction, so observers of the table are told of the change.
 */
class EnhanceVideoTaskDao(@JvmField val database: RoomDatabase) {

    suspend fun getTasks(): List<EnhanceVideoTask> = withContext(Dispatchers.IO) {
        read(RoomSQLiteQuery.acquire("SELECT * FROM EnhanceVideoTask", 0))
    }

    suspend fun getTaskById(taskId: String): EnhanceVideoTask? = withContext(Dispatchers.IO) {
        read(RoomSQLiteQuery.acquire("SELECT * FROM EnhanceVideoTask WHERE taskId = ?", 1).apply { bindString(1, taskId) }).firstOrNull()
    }

    /** Stores the task, replacing the row of the same taskId. */
    suspend fun insert(task: EnhanceVideoTask) = withContext(Dispatchers.IO) {
        database.runInTransaction(Runnable {
            database.openHelper.writableDatabase.insert("EnhanceVideoTask", SQLiteDatabase.CONFLICT_REPLACE, values(task))
        })
        Unit
    }

    suspend fun saveTask(task: EnhanceVideoTask) = insert(task)

    /** Deletes the tasks of the given ids. */
    suspend fun deleteTasks(taskIds: List<String>) = withContext(Dispatchers.IO) {
        if (taskIds.isNotEmpty()) {
            database.runInTransaction(Runnable {
                val marks = taskIds.joinToString(",") { "?" }
                database.openHelper.writableDatabase.delete("EnhanceVideoTask", "taskId IN ($marks)", taskIds.toTypedArray())
            })
        }
        Unit
    }

    suspend fun updateDeleteTask(taskIds: List<String>) = deleteTasks(taskIds)

    /** The app's task query reader (list form; it releases the query). */
    @Suppress("UNCHECKED_CAST")
    private fun read(query: RoomSQLiteQuery) = EnhanceVideoTaskLoader(this, query, 0).call() as List<EnhanceVideoTask>

    private fun values(task: EnhanceVideoTask) = ContentValues().apply {
        put("taskId", task.taskId)
        put("upload_signed_url", task.signedUrl)
        put("local_path", task.originPath)
        put("download_signed_url", task.enhancePath)
        put("progress", task.progress)
        put("quality", task.quality)
        put("created_at", task.createdAt)
        put("upload_video_at", task.uploadedVideoAt)
        put("upload_video_uuid", task.uploadedVideoLocalUUID)
        put("ai_completed_at", task.aiCompletedAt)
        put("status", task.status)
    }
}
