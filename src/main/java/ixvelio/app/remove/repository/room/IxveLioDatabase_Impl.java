/*
 * Room database implementation for the EnhanceVideoTask and LUTItem tables. createOpenHelper wraps
 * a DatabaseDelegate in a RoomOpenHelper and passes it to the SQLite helper factory from the
 * configuration. The tracker from createInvalidationTracker watches those same two tables. Each
 * DAO is created lazily, once per database instance, and clearAllTables empties both tables
 * together.
 */
package ixvelio.app.remove.repository.room;

import android.content.Context;

import dao.EnhanceVideoTaskDao;
import dorvilor.MultiHolder;

import delegates.DatabaseDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class IxveLioDatabase_Impl extends IxveLioDatabase {
    /**
     * Volatile, so a DAO that one thread publishes inside the synchronized block is seen fully
     * built by another thread's unlocked read in the getter.
     */
    public volatile EnhanceVideoTaskDao _enhanceVideoTaskDao;
    public volatile MultiHolder _lutItemDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two schema hash strings go to Room unchanged, and Room compares them with the hash
        // stored in an existing database file when it opens it.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseDelegate(this, 3, 1), "74ed94b23b8fc1a496da7ac71591d31a", "32170dec30839d1b0672f4956e15a4b9");
        Context context = configuration.context;
        // Throws before any helper is made if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        // Both boolean options are off. The callback is the RoomOpenHelper, so schema creation and
        // open steps run through the delegate.
        Configuration _sqliteConfig = new Configuration(context, configuration.name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /** Room's open step (DatabaseDelegate.onOpen): keeps the opened database and starts its invalidation tracker. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // There are no shadow tables and no views, so observers hear only of writes to these two
        // named tables. The names must match those in the DELETE statements of clearAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EnhanceVideoTask","LUTItem");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        // A fresh empty list: this database declares no automatic migrations.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Each DAO class maps to an empty list, meaning neither DAO needs a type converter.
        _typeConvertersMap.put(EnhanceVideoTaskDao.class, Collections.emptyList());
        _typeConvertersMap.put(MultiHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MultiHolder getLutItemDao() {
        // Double-checked locking: the unlocked read is the fast path, and the second check inside
        // synchronized(this) stops two racing threads from each creating a MultiHolder.
        if (_lutItemDao != null) {
            return _lutItemDao;
        } else {
            synchronized(this) {
                if(_lutItemDao == null) {
                    _lutItemDao = new MultiHolder(this);
                }
                return _lutItemDao;
            }
        }
    }

    @Override
    public final EnhanceVideoTaskDao getEnhanceVideoTaskDao() {
        // Same double-checked pattern as getLutItemDao, here guarding the EnhanceVideoTaskDao
        // instance.
        if (_enhanceVideoTaskDao != null) {
            return _enhanceVideoTaskDao;
        } else {
            synchronized(this) {
                if(_enhanceVideoTaskDao == null) {
                    _enhanceVideoTaskDao = new EnhanceVideoTaskDao(this);
                }
                return _enhanceVideoTaskDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room's generated form: both tables are emptied in one transaction.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EnhanceVideoTask`");
            _db.execSQL("DELETE FROM `LUTItem`");
            // Marks the transaction for commit. If either DELETE throws, this step is skipped and
            // endTransaction in the finally block rolls both deletes back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs a full WAL checkpoint so the deletes reach the main database file; the returned
            // cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
