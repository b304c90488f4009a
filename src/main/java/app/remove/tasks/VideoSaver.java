/*
 * Connects the enhance-video task table, temporary download files and the shared video collection.
 * observeTasks exposes the task table as a Room Flow. processTask and updateTaskStatus hand their
 * work to top-level action functions and return Unit once those finish without suspending.
 * writeResponseToFile streams a download into a new temp video file. saveVideoToGallery copies a
 * finished file into a Movies folder named after the app and then tries to delete the source.
 */
package app.remove.tasks;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import ixvelio.app.remove.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.auth.ApiService;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dao.EnhanceVideoTaskDao;
import dorvilor.EnhanceVideoTaskLoader;
import app.video.VideoUtils;
import kotlinx.coroutines.flow.Flow;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import ixvelio.app.remove.network.model.EnhanceVideoTask;
import ixvelio.app.remove.repository.room.IxveLioDatabase;
import storage.StorageHelper;
import strings.EventNameBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class VideoSaver {
    public final Context context;
    public final ApiService network;

    public final EnhanceVideoTaskDao dao;
    public final StorageHelper storage;

    public VideoSaver(Application context, ApiService enhanceVideoNetworkDataSource, StorageHelper videoRepositoryImpl, IxveLioDatabase db) {
        this.context = context;
        this.network = enhanceVideoNetworkDataSource;
        this.storage = videoRepositoryImpl;
        // The DAO is fetched once here and shared by every query this class makes.
        this.dao = db.getEnhanceVideoTaskDao();
    }

    public final Flow observeTasks() {
        EnhanceVideoTaskDao enhanceVideoTaskDao = this.dao;
        // The query takes 0 bind arguments. Naming enhancevideotask as the observed table makes
        // Room re-run the loader and emit a fresh list whenever that table changes. The false
        // argument runs the query outside a transaction.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM enhancevideotask", 0);
        RoomDatabase roomDatabase = (RoomDatabase) enhanceVideoTaskDao.database;
        EnhanceVideoTaskLoader enhanceVideoTaskLoader = new EnhanceVideoTaskLoader(enhanceVideoTaskDao, query, 1);
        String[] tables = {"enhancevideotask"};
        Intrinsics.checkNotNullParameter(roomDatabase, "db");
        return CoroutinesRoom.createFlow(roomDatabase, false, tables, enhanceVideoTaskLoader);
    }

    public final Object processTask(final EnhanceVideoTask enhanceVideoTask, Continuation continuation) {
        Object result = ProcessTaskActionKt.processTaskAction(this, enhanceVideoTask, continuation);
        // The suspended marker must pass through unchanged so the caller suspends; any finished
        // value is replaced by Unit, so the action's own result is not returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final String saveVideoToGallery(String filePath) throws IOException {

        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // The file name is the text after the last slash, e.g. /data/x/out.mp4 gives out.mp4; a
        // path with no slash is used whole.
        String fileName = (String) CollectionsKt.last(StringsKt.split(filePath, new String[]{"/"}, false, 0));
        StorageHelper storageHelper = this.storage;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Context storageContext = storageHelper.context;
        // The app name is the folder name under Movies on API 29 and later, and under the external
        // storage root before that.
        String string = storageContext.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // API 29 and later go through MediaStore with relative_path and no direct file access.
        // Older versions write the file to external storage themselves and register it by its
        // _data path.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("mime_type", "video/mp4");
            // date_added is in seconds and datetaken is in milliseconds, which is why one value is
            // divided by 1000 and the other is not.
            contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
            contentValues.put("relative_path", "Movies/".concat(string));
            contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            contentValues.put("title", fileName);
            contentValues.put("_display_name", fileName);
            // is_pending keeps the new entry hidden from other apps while the bytes are written;
            // the update below clears it once the copy is done.
            contentValues.put("is_pending", Boolean.TRUE);
            Uri uri = storageContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If insert returns null, nothing is copied and the source file is kept, but the path
            // below is still returned.
            if (uri != null) {
                File file = new File(filePath);
                OutputStream outputStream = storageContext.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    StorageHelper.copyFile(outputStream, file);
                }
                // The stream is closed before the pending flag is cleared, so the written bytes
                // are complete when the entry becomes visible.
                if (outputStream != null) {
                    outputStream.close();
                }
                contentValues.put("is_pending", Boolean.FALSE);
                storageContext.getContentResolver().update(uri, contentValues, null, null);
                try {
                    // File.delete signals failure by returning false, which is ignored. A thrown
                    // error is caught and turned into a discarded failure value, so the save still
                    // completes.
                    file.delete();
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
            }
            // The returned path is assembled by EventNameBuilder.build from a fixed
            // primary-storage prefix, the app name and the file name. It is not read back from the
            // MediaStore entry.
            return EventNameBuilder.build("/storage/emulated/0/Movies/", string, "/", fileName);
        }
        // If mkdirs cannot create the folder, the FileOutputStream below throws
        // FileNotFoundException.
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + string);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File source = new File(filePath);
        File target = new File(folder, fileName);
        // An existing file with the same name in that folder is truncated and overwritten.
        FileOutputStream fileOutputStream = new FileOutputStream(target);
        StorageHelper.copyFile(fileOutputStream, source);
        fileOutputStream.close();
        ContentValues values = new ContentValues();
        values.put("mime_type", "video/mp4");
        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        values.put("title", fileName);
        values.put("_display_name", fileName);
        // _data registers the copied file's own path, so MediaStore indexes the file written
        // above.
        values.put("_data", target.getAbsolutePath());
        storageContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try {
            source.delete();
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
        // Unlike the API 29 branch, this returns the real absolute path of the copy.
        String absolutePath = target.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public final Object updateTaskStatus(String str, Continuation continuation) {
        // The same pattern as processTask: the suspended marker passes through, and any finished
        // result becomes Unit.
        Object result = SaveTaskActionKt.saveTaskAction(this, str, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Uri writeResponseToFile(ResponseBody responseBody) throws IOException {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        // The download always goes to a new temp file from VideoUtils, and the returned file Uri
        // points at that file.
        File file = VideoUtils.createTempVideoFile(this.context);
        InputStream inputStream = null;
        try {
            inputStream = responseBody.byteStream();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream. Only
                // read bytes are written each time, so 10000 bytes arrive as 4096, 4096 and 1808.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Throwable th2) {
                try {
                    throw th2;
                } catch (Throwable th3) {
                    CloseableKt.closeFinally(fileOutputStream, th2);
                    throw th3;
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return Uri.fromFile(file);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
