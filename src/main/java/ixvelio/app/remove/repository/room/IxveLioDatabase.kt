package ixvelio.app.remove.repository.room

import androidx.room.RoomDatabase
import dorvilor.MultiHolder
import dao.TemplateDao

/**
 * Each abstract property exposes one DAO of this database.
 */
abstract class IxveLioDatabase : RoomDatabase() {
    abstract val imageDao: MultiHolder
    abstract val templateDao: TemplateDao
}
