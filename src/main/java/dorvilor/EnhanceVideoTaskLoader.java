/*
 * Runs a Room query against the DAO's database and maps result rows to EnhanceVideoTask objects.
 * queryType, fixed at construction, decides both the shape of the result and when the query is
 * released: type 0 reads a list and releases the query at once, type 1 reads a list but keeps the
 * query until finalize, and any other type reads at most one row and releases afterwards. call is
 * the entry point; it routes types 0 and 1 to queryTasks and handles the single-row case itself.
 */
package dorvilor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.facebook.appevents.q_2;
import com.mbridge.msdk.foundation.same.a.ODmC.Wfgp;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ixvelio.app.remove.network.model.EnhanceVideoTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import dao.EnhanceVideoTaskDao;

public final class EnhanceVideoTaskLoader implements Callable {
    // Selects which query this callable runs.
    public final int queryType;
    /**
     * Supplies the database field every branch opens its cursor on.
     */
    public final EnhanceVideoTaskDao owner;
    /**
     * Each path either releases this query right after reading or, for type 1, leaves the release
     * to finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Reads every row into a list; the branch depends only on queryType, with 0 taking the first
     * case and 1, or any other value if called directly, taking the second.
     */
    public final ArrayList queryTasks() {
        switch (this.queryType) {
            case 0:
                {
                    // The cursor is opened through q_2.J before the try, so a failure here has no
                    // cursor to close.
                    Cursor cursor = q_2.J((RoomDatabase) this.owner.database, this.query);
                    ArrayList arrayList;
                    try {
                        // getColumnIndexOrThrow throws if the result lacks any of the eleven
                        // columns, so a schema mismatch surfaces here instead of as misplaced
                        // data.
                        int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                        int uploadSignedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_signed_url");
                        int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
                        int downloadSignedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_signed_url");
                        int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                        int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int uploadVideoAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_video_at");
                        int uploadVideoUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_video_uuid");
                        int aiCompletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_completed_at");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        // Presized to the row count; a query with no rows returns an empty list,
                        // never null.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // taskId and progress are read without an isNull check; every other
                            // column maps SQL NULL to Java null, with the three timestamp columns
                            // boxed as Long.
                            String taskId = cursor.getString(taskIdIndex);
                            String uploadSignedUrl = cursor.isNull(uploadSignedUrlIndex) ? null : cursor.getString(uploadSignedUrlIndex);
                            String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                            String downloadSignedUrl = cursor.isNull(downloadSignedUrlIndex) ? null : cursor.getString(downloadSignedUrlIndex);
                            int progress = cursor.getInt(progressIndex);
                            String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                            Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                            Long uploadVideoAt = cursor.isNull(uploadVideoAtIndex) ? null : Long.valueOf(cursor.getLong(uploadVideoAtIndex));
                            String uploadVideoUuid = cursor.isNull(uploadVideoUuidIndex) ? null : cursor.getString(uploadVideoUuidIndex);
                            Long aiCompletedAt = cursor.isNull(aiCompletedAtIndex) ? null : Long.valueOf(cursor.getLong(aiCompletedAtIndex));
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            // Arguments follow the EnhanceVideoTask constructor order, which
                            // matches the column lookups above; reordering one without the other
                            // swaps fields silently.
                            arrayList.add(new EnhanceVideoTask(taskId, uploadSignedUrl, localPath, downloadSignedUrl, progress, quality, createdAt, uploadVideoAt, uploadVideoUuid, aiCompletedAt, status));
                        }
                    } finally {
                        cursor.close();
                        // Type 0 has no further use for the statement, so it is released together
                        // with the cursor.
                        this.query.release();
                    }
                    return arrayList;
                }
            default:
                {
                    Cursor cursor = q_2.J((RoomDatabase) this.owner.database, this.query);
                    ArrayList arrayList;
                    try {
                        int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                        int uploadSignedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_signed_url");
                        int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
                        int downloadSignedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_signed_url");
                        int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                        int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int uploadVideoAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_video_at");
                        int uploadVideoUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_video_uuid");
                        int aiCompletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_completed_at");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        arrayList = new ArrayList(cursor.getCount());
                        // Same row mapping as type 0; a column added to one branch must be added
                        // to the other as well.
                        while (cursor.moveToNext()) {
                            String taskId = cursor.getString(taskIdIndex);
                            String uploadSignedUrl = cursor.isNull(uploadSignedUrlIndex) ? null : cursor.getString(uploadSignedUrlIndex);
                            String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                            String downloadSignedUrl = cursor.isNull(downloadSignedUrlIndex) ? null : cursor.getString(downloadSignedUrlIndex);
                            int progress = cursor.getInt(progressIndex);
                            String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                            Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                            Long uploadVideoAt = cursor.isNull(uploadVideoAtIndex) ? null : Long.valueOf(cursor.getLong(uploadVideoAtIndex));
                            String uploadVideoUuid = cursor.isNull(uploadVideoUuidIndex) ? null : cursor.getString(uploadVideoUuidIndex);
                            Long aiCompletedAt = cursor.isNull(aiCompletedAtIndex) ? null : Long.valueOf(cursor.getLong(aiCompletedAtIndex));
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            arrayList.add(new EnhanceVideoTask(taskId, uploadSignedUrl, localPath, downloadSignedUrl, progress, quality, createdAt, uploadVideoAt, uploadVideoUuid, aiCompletedAt, status));
                        }
                    } finally {
                        // Only the cursor is closed; the query stays unreleased, leaving it usable
                        // for a later call until finalize releases it.
                        cursor.close();
                    }
                    return arrayList;
                }
        }
    }

    /**
     * Values 0 and 1 give list results; any other value gives a single nullable task.
     */
    public EnhanceVideoTaskLoader(EnhanceVideoTaskDao owner, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Types 0 and 1 both delegate to queryTasks, which keeps switching on queryType to decide
        // whether the query is released.
        switch (this.queryType) {
            case 0:
                return queryTasks();
            case 1:
                return queryTasks();
            default:
                {
                    Cursor cursor = q_2.J((RoomDatabase) this.owner.database, this.query);
                    // Stays null when the cursor is empty, which is how a missing row is reported.
                    EnhanceVideoTask enhanceVideoTask = null;
                    try {
                        int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                        int uploadSignedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_signed_url");
                        // The third column name comes from the constant Wfgp.wRxDaMOfM rather than
                        // a literal; its value fills the third constructor slot, where the list
                        // readers put local_path.
                        int sdkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, Wfgp.wRxDaMOfM);
                        int downloadSignedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_signed_url");
                        int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                        int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int uploadVideoAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_video_at");
                        int uploadVideoUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_video_uuid");
                        int aiCompletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ai_completed_at");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        // Only the first row is mapped; any further rows are ignored.
                        if (cursor.moveToFirst()) {
                            String taskId = cursor.getString(taskIdIndex);
                            String uploadSignedUrl = cursor.isNull(uploadSignedUrlIndex) ? null : cursor.getString(uploadSignedUrlIndex);
                            String sdkColumnValue = cursor.isNull(sdkColumnIndex) ? null : cursor.getString(sdkColumnIndex);
                            String downloadSignedUrl = cursor.isNull(downloadSignedUrlIndex) ? null : cursor.getString(downloadSignedUrlIndex);
                            int progress = cursor.getInt(progressIndex);
                            String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                            Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                            Long uploadVideoAt = cursor.isNull(uploadVideoAtIndex) ? null : Long.valueOf(cursor.getLong(uploadVideoAtIndex));
                            String uploadVideoUuid = cursor.isNull(uploadVideoUuidIndex) ? null : cursor.getString(uploadVideoUuidIndex);
                            Long aiCompletedAt = cursor.isNull(aiCompletedAtIndex) ? null : Long.valueOf(cursor.getLong(aiCompletedAtIndex));
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            enhanceVideoTask = new EnhanceVideoTask(taskId, uploadSignedUrl, sdkColumnValue, downloadSignedUrl, progress, quality, createdAt, uploadVideoAt, uploadVideoUuid, aiCompletedAt, status);
                        }
                    } finally {
                        cursor.close();
                        // The single-row query is released right after use, as in type 0.
                        this.query.release();
                    }
                    return enhanceVideoTask;
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Other types released their query after reading and only run the inherited finalize.
        switch (this.queryType) {
            case 1:
                // The list query of type 1 keeps its statement until this callable is collected.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
