/*
 * Runs one of several unrelated background jobs chosen by kind, taking its arguments from the
 * untyped fields target, input, extra and holder, which each case casts as it needs. Cases close
 * an error flow before performing a menu action, switch WorkManager constraint proxy receivers on
 * or off, store work progress inside a database transaction, attach a web view and callback to an
 * omid session, run configured SQL queries and collect their rows, open the events database for a
 * parsed config, forward events to dispatchers, or run a pooled job. Kind and arguments must match
 * or the casts throw ClassCastException. Any kind outside 0 to 8 runs the job pool branch.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.MenuItem;

import androidx.appcompat.widget.d4_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import ad.bridge.AdBridgeHolder;
import ads.AdOmidHolder;
import ad.bridge.AdWebView;
import ads.ColumnInfo;
import ads.ConfigCallback;
import ad.bridge.ControllerService;
import ads.DbConfig;
import ads.DbHelper;
import ad.bridge.JsonBundle;
import ads.OmidSession;
import ads.QueryResult;
import ads.QueryResults;
import ads.QueryRows;
import ads.SessionCallback;
import ads.SessionEntry;
import ads.TableSpec;

import scopes.LifecycleScopes;

import common.EventData;
import common.EventMeta;

import model.ObjectHashMixer;
import model.WorkProgress;
import model.WorkSpec;

import dispatch.DispatcherHolder;
import dispatch.EventCallback;
import dispatch.EventDispatcher;
import dispatch.EventHub;
import dispatch.Job;
import dispatch.JobPool;
import dispatch.TaskState;

import utils.ComponentEnabler;
import utils.WorkExecutor;

import futures.ResultFuture;

import holders.LutHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

/** Runnable whose work is selected by {@code kind}; the other fields hold its arguments. */
public final class BackgroundTask implements Runnable {
    /**
     * Chooses the branch in run; the four-argument constructor always sets 4, while the general
     * constructor accepts any value.
     */
    public final int kind;
    /**
     * What target, input, extra and holder mean depends on kind; for kind 4 they are the DbConfig,
     * SQLiteDatabase, QueryResults and CountDownLatch.
     */
    public final Object target;
    public final Object input;
    public final Object extra;
    public final Object holder;

    /**
     * Builds the query task: kind 4 reads every configured query, fills the QueryResults and
     * counts the latch down once all queries have been tried.
     */
    public BackgroundTask(DbConfig dbConfig, SQLiteDatabase database, QueryResults queryResults, CountDownLatch countDownLatch) {
        this.kind = 4;
        this.target = dbConfig;
        this.input = database;
        this.extra = queryResults;
        this.holder = countDownLatch;
    }

    /**
     * Parameter order differs from field order: holder comes first and kind last.
     */
    public BackgroundTask(Object holder, Object target, Object input, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only by case 3, where it stays null unless a session is found.
        OmidSession omidSession = null;
        switch (kind) {
            case 0:
                ErrorFlowCollector collector = (ErrorFlowCollector) this.target;
                // A null collector skips closing the flow, but the menu item is still checked.
                if (collector != null) {
                    LutHolder lutHolder = (LutHolder) this.holder;
                    ((LutSelection) lutHolder.lut).updating = true;
                    collector.flow.close(false);
                    ((LutSelection) lutHolder.lut).updating = false;
                }
                MenuItem item = (MenuItem) this.input;
                // Only an enabled item with a submenu triggers performAction, passing a null
                // argument and the value 4; any other item returns without effect.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((ComposeScope) this.extra).performAction(item, null, 4);
                    return;
                }
                return;
            case 1:
                Object pendingResult = this.extra;
                Object receiverContext = this.input;
                Object intent = this.target;
                // The finally block finishes the broadcast's pending result even when reading
                // extras or toggling a component throws.
                try {
                    // Each flag defaults to false when its extra is absent, so an intent with no
                    // extras disables all four proxy receivers.
                    boolean batteryNotLow = ((Intent) intent).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = ((Intent) intent).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = ((Intent) intent).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = ((Intent) intent).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    androidx.work.u_2 logger = androidx.work.u_2.a();
                    int receiverTag = ConstraintProxyUpdateReceiver.a;
                    logger.getClass();
                    ComponentEnabler.setEnabled((Context) receiverContext, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentEnabler.setEnabled((Context) receiverContext, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentEnabler.setEnabled((Context) receiverContext, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentEnabler.setEnabled((Context) receiverContext, ConstraintProxy$NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }
            case 2:
                Object future = this.extra;
                UUID uuid = (UUID) this.target;
                String workSpecId = uuid.toString();
                androidx.work.u_2 progressLogger = androidx.work.u_2.a();
                int tag = WorkExecutor.TAG;
                Objects.toString(uuid);
                Object progressData = this.input;
                Objects.toString(progressData);
                progressLogger.getClass();
                WorkExecutor workExecutor = (WorkExecutor) this.holder;
                // All reads and writes share one transaction; endTransaction in the finally block
                // commits only if setTransactionSuccessful was reached, otherwise the work is
                // rolled back.
                workExecutor.database.beginTransaction();
                try {
                    WorkSpec workSpec = workExecutor.database.workSpecDao().getWorkSpec(workSpecId);
                    // A missing work spec becomes an IllegalStateException, which the catch below
                    // turns into a failed future and a rolled-back transaction.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only when the spec's state equals 2; for any other state
                    // nothing is written, yet the future still completes with null.
                    if (workSpec.state == 2) {
                        WorkProgress workProgress = new WorkProgress(workSpecId, (androidx.work.i_2) progressData);
                        workExecutor.database.workProgressDao().insert(workProgress);
                    } else {
                        androidx.work.u_2.a().getClass();
                    }
                    ((ResultFuture) future).set(null);
                    workExecutor.database.setTransactionSuccessful();
                } catch (Throwable th) {
                    androidx.work.u_2 errorLogger = androidx.work.u_2.a();
                    int errorTag = WorkExecutor.TAG;
                    errorLogger.getClass();
                    ((ResultFuture) future).setException(th);
                } finally {
                    workExecutor.database.endTransaction();
                }
                return;
            case 3:
                Object sessionKey = this.target;
                d4_2 registry = (d4_2) this.holder;
                try {
                    // The key is looked up in both maps of the registry; the entry's own session
                    // wins, and the holder's manager is only a fallback.
                    SessionEntry sessionEntry = (SessionEntry) ((ConcurrentHashMap) registry.c).get((String) sessionKey);
                    AdOmidHolder adOmidHolder = (AdOmidHolder) ((Map) registry.f).get((String) sessionKey);
                    if (sessionEntry != null) {
                        omidSession = sessionEntry.omidSession;
                    }
                    if (omidSession == null && adOmidHolder != null) {
                        omidSession = adOmidHolder.getOmidManager();
                    }
                    // A missing session maps to state -1, so only a found session whose state is
                    // exactly 2 gets the web view and callback attached; every other case returns
                    // silently.
                    int sessionState = omidSession == null ? -1 : omidSession.state;
                    if (omidSession != null && sessionState == 2) {
                        omidSession.attachWebView((AdWebView) this.input);
                        omidSession.attachCallback((SessionCallback) this.extra);
                        return;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    ObjectHashMixer.logMessage(((StringBuilder) ObjectHashMixer.createMessage(0, "IllegalArgumentException when creating omid session").target).toString(), 0, 0, true);
                    return;
                }
            case 4:
                // Runs every query of every table spec; for each query, column names and types are
                // recorded once from the first row's cursor, and then every row is read.
                Iterator it = ((DbConfig) this.target).tables.iterator();
                while (it.hasNext()) {
                    TableSpec tableSpec = (TableSpec) it.next();
                    for (Map.Entry entry : (Set<Map.Entry>) tableSpec.queries.entrySet()) {
                        String query = (String) entry.getValue();
                        QueryRows queryRows = null;
                        // Try-with-resources closes the cursor even when reading fails; a null
                        // cursor or an empty result leaves queryRows null, so nothing is stored
                        // for that query.
                        try (Cursor cursor = ((SQLiteDatabase) this.input).rawQuery(query, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                queryRows = new QueryRows();
                                for (int column = 0; column < cursor.getColumnCount(); column++) {
                                    ((List) queryRows.columns).add(new ColumnInfo(column, cursor.getColumnName(column), cursor.getType(column)));
                                }
                                do {
                                    QueryRows.readRow(queryRows, cursor);
                                } while (cursor.moveToNext());
                            }
                        } catch (SQLException e) {
                            // A failing query is logged and the loop moves to the next query
                            // instead of aborting the whole run.
                            AdBridgeHolder message = ObjectHashMixer.createMessage(0, "SQLException on execute query: ");
                            message.appendString(e.toString());
                            ObjectHashMixer.logMessage(((StringBuilder) message.target).toString(), 0, 0, true);
                        } catch (Throwable th) {
                            AdBridgeHolder message = ObjectHashMixer.createMessage(0, "Error on execute query: ");
                            message.appendString(th.toString());
                            ObjectHashMixer.logMessage(((StringBuilder) message.target).toString(), 0, 0, true);
                        }
                        // Rows read before a failure are still recorded.
                        if (queryRows != null) {
                            QueryResults queryResults = (QueryResults) this.extra;
                            String key = (String) entry.getKey();
                            QueryResult queryResult = new QueryResult(key, queryRows);
                            ConcurrentHashMap results = queryResults.resultsByTable;
                            String tableName = tableSpec.name;
                            // Results are grouped by table name: an existing list gets the new
                            // result appended, otherwise a new one-element ArrayList is stored, so
                            // two queries for the same table end up as one list of two results.
                            if (results.containsKey(tableName)) {
                                ArrayList list = (ArrayList) results.get(tableName);
                                if (list != null) {
                                    list.add(queryResult);
                                    // Skips the put so the existing list is not replaced.
                                    continue;
                                }
                            }
                            results.put(tableName, new ArrayList<>(Collections.singletonList(queryResult)));
                        }
                    }
                }
                // Results and the ready flag are published before countDown, so a thread waiting
                // on the latch sees them once it wakes.
                ControllerService controller = ControllerService.getInstance();
                controller.results = (QueryResults) this.extra;
                controller.ready = true;
                ((CountDownLatch) this.holder).countDown();
                return;
            case 5:
                JsonBundle jsonBundle = (JsonBundle) this.target;
                DbConfig dbConfig = null;
                try {
                    // A JSONException leaves dbConfig null, and the task then ends without opening
                    // the database or calling back.
                    dbConfig = new DbConfig(jsonBundle);
                } catch (JSONException ignored) {
                }
                if (dbConfig != null) {
                    DbHelper dbHelper = (DbHelper) this.holder;
                    ConfigCallback configCallback = (ConfigCallback) this.input;
                    Context context = (Context) this.extra;
                    // Locking the helper serialises opening and checking its shared database field
                    // with other code that locks the same helper.
                    synchronized (dbHelper) {
                        try {
                            SQLiteDatabase database = dbHelper.database;
                            // The database is reopened when it was never opened or has since been
                            // closed.
                            if (database == null || !database.isOpen()) {
                                dbHelper.database = context.openOrCreateDatabase("adc_events_db", 0, null);
                            }
                            // needUpgrade is true when the config's version is above the
                            // database's stored version; then the helper is ready only if validate
                            // passes and a validator exists, and a valid result clears the
                            // controller's ready flag.
                            if (dbHelper.database.needUpgrade(dbConfig.version)) {
                                // validate runs before the null check on validator, so it is
                                // called even when no validator is set.
                                boolean valid = dbHelper.validate(dbConfig) && dbHelper.validator != null;
                                dbHelper.ready = valid;
                                if (valid) {
                                    dbHelper.validator.getClass();
                                    ControllerService.getInstance().ready = false;
                                }
                            } else {
                                dbHelper.ready = true;
                            }
                            // The callback fires only when the helper ended up ready, so a failed
                            // validation reports nothing.
                            if (dbHelper.ready) {
                                configCallback.onConfigReady(dbConfig);
                            }
                        } catch (SQLiteException e) {
                            AdBridgeHolder message = new AdBridgeHolder(0);
                            message.appendString("Database cannot be opened");
                            message.appendString(e.toString());
                            String text = ((StringBuilder) message.target).toString();
                            LifecycleScopes.getInstance().getLogger().log(text, 0, 1, true);
                        }
                    }
                    return;
                }
                return;
            case 6:
                // Kinds 6 to 8 forward the same three arguments: 6 through an EventDispatcher, 7
                // through a DispatcherHolder's dispatcher, and 8 through an EventHub's dispatcher.
                EventData eventData = (EventData) this.target;
                ((EventDispatcher) this.holder).dispatch(eventData, (EventCallback) this.input, (EventMeta) this.extra);
                return;
            case 7:
                ((DispatcherHolder) this.holder).dispatcher.deliver((EventData) this.target, (EventCallback) this.input, (EventMeta) this.extra);
                return;
            case 8:
                EventHub eventHub = (EventHub) this.holder;
                // ready is set before delivery, so it is already true while deliver runs and stays
                // true even if deliver throws.
                eventHub.ready = true;
                eventHub.dispatcher.deliver((EventData) this.target, (EventCallback) this.input, (EventMeta) this.extra);
                return;
            default:
                // Locking the pool serialises job execution and removal bookkeeping with other
                // code holding the same lock.
                synchronized ((JobPool) this.holder) {
                    // The job runs only when the TaskState's pending count is zero; otherwise the
                    // task does nothing and the job stays in the pool.
                    if (((TaskState) this.target).pending == 0) {
                        try {
                            ((Job) this.input).execute(this.extra);
                        } finally {
                            // The job is removed even if execute throws, and when the last job
                            // leaves, the executor is shut down and the field set to null.
                            JobPool jobPool = (JobPool) this.holder;
                            jobPool.jobs.remove((Job) this.input);
                            if (((JobPool) this.holder).jobs.isEmpty()) {
                                ((JobPool) this.holder).executor.shutdown();
                                ((JobPool) this.holder).executor = null;
                            }
                        }
                    }
                }
                return;
        }
    }
}
