/*
 * Room open-helper callbacks for one database: tables are created and dropped with raw SQL,
 * opening passes on to IxveLioDatabase_Impl, and pre-migration only clears FTS sync triggers.
 */
package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Open-helper delegate of IxveLioDatabase (built by IxveLioDatabase_Impl.createOpenHelper with
 * schema version 3, kind 1): creates and drops its two tables, EnhanceVideoTask and LUTItem.
 * The EnhanceVideoTask columns are the ones EnhanceVideoTaskDao reads and writes.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public DatabaseDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated create a no-op; only taskId and progress are NOT NULL, so
        // a row needs just those two values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnhanceVideoTask` (`taskId` TEXT NOT NULL, `upload_signed_url` TEXT, `local_path` TEXT, `download_signed_url` TEXT, `progress` INTEGER NOT NULL, `quality` TEXT, `created_at` INTEGER, `upload_video_at` INTEGER, `upload_video_uuid` TEXT, `ai_completed_at` INTEGER, `status` TEXT, PRIMARY KEY(`taskId`))");
        // Every LUTItem column is NOT NULL, so inserting a row with any missing field fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LUTItem` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `lutUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `premium` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even where either table was never created.
        db.execSQL("DROP TABLE IF EXISTS `EnhanceVideoTask`");
        db.execSQL("DROP TABLE IF EXISTS `LUTItem`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * The cast ties this delegate to IxveLioDatabase_Impl; any other RoomDatabase given to the
     * constructor throws ClassCastException on first open.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        ((ixvelio.app.remove.repository.room.IxveLioDatabase_Impl) database).onOpened(db);
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The result is valid with no message whatever the tables in db hold.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
