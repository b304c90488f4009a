// Bridge: persistence.DatabaseFactory stands for androidx.room.Room.databaseBuilder; its builder's two flags are RoomDatabase.Builder's requireMigration and allowDestructiveMigrationOnDowngrade.
package persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object DatabaseFactory {
    @JvmStatic
    fun <T : RoomDatabase> newBuilder(context: Context, klass: Class<T>, name: String): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        var migrationRequired: Boolean = true
        var destructiveDowngradeAllowed: Boolean = false

        fun build(): T {
            // Flags reach Room only at build; Room's own builder applies each fallback when it is
            // called.
            if (!migrationRequired) builder.fallbackToDestructiveMigration()
            else if (destructiveDowngradeAllowed) builder.fallbackToDestructiveMigrationOnDowngrade()
            return builder.build()
        }
    }
}
