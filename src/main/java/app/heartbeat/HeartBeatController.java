/*
 * Guards heartbeat recording. flush stores a heartbeat only when at least one consumer is
 * registered and UserState reports the context ready, by running a kind-1 HeartBeatSerializeTask
 * on the injected executor. That task locks this controller and writes the current time, with the
 * user agent from publisherProvider, into storage.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import app.editor.layer.HeartBeatStorageProvider;

import compat.UserState;

import providers.ValueProvider;

public final class HeartBeatController implements HeartBeatInfo, HeartBeatPublisher
{
    public final ValueProvider storage;
    public final Set componentSet;
    public final Executor executor;
    public final ValueProvider publisherProvider;
    public final Context context;

    public HeartBeatController(Context context, String storageKey, Set consumers, ValueProvider userAgentProvider, Executor executor)
    {
        storage = new HeartBeatStorageProvider(context, storageKey);
        componentSet = consumers;
        this.executor = executor;
        publisherProvider = userAgentProvider;
        this.context = context;
    }

    public final void flush()
    {
        // In both skip branches the completed task is discarded, so flush has no effect.
        if (componentSet.size() <= 0)
        {

          Tasks.forResult(null);
        } else if (!UserState.isReady(context))
        {
            Tasks.forResult(null);
        } else
        {
            HeartBeatSerializeTask task = new HeartBeatSerializeTask(this, 1);

           Tasks.call(executor, task);
        }
    }

}
