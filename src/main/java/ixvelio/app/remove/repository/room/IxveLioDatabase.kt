/*
 * Room database declaring two DAO properties that Room's generated subclass implements.
 */
package ixvelio.app.remove.repository.room

import androidx.room.RoomDatabase
import dorvilor.MultiHolder
import dao.EnhanceVideoTaskDao

abstract class IxveLioDatabase : RoomDatabase() {
    abstract val lutItemDao: MultiHolder
    abstract val enhanceVideoTaskDao: EnhanceVideoTaskDao
}
