/*
 * Runnable whose kind picks one of four jobs. Kind 0 loads AiArtUiState inside a trace section
 * when it is configured, and kind 1, the no-argument default, dismisses the dialog held by the
 * shared dialog host. Kind 2 does nothing and names itself EmptyRunnable, and any other kind
 * sweeps the registered scheduled executors.
 */
package app.tasks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Trace;

import ad.bridge.DialogHost;

import dialogs.DialogHolder;

import scheduling.ExecutorRegistry;

import scopes.LifecycleScopes;

import tracing.TraceSupport;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TaskRunnable
implements Runnable {
    public final int kind;

    public TaskRunnable() {
        this.kind = 1;
    }

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // endSection runs on both the normal path and the failing path, so the section
                // begun here is closed whether the method returns or rethrows; when AiArtUiState
                // is not configured, only the empty section is recorded.
                try {
                    int apiLevel = TraceSupport.apiLevel;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (AiArtUiState.isConfigured()) {
                        AiArtUiState.get().load();
                    }
                }
                catch (Throwable throwable) {
                    int apiLevel = TraceSupport.apiLevel;
                    Trace.endSection();
                    throw throwable;
                }
                Trace.endSection();
                return;
            }
            case 1: {
                DialogHost dialogHost = LifecycleScopes.dialogHost();
                // Creates the holder on first use, so later runs find the same one.
                if (dialogHost.dialogHolder == null) {
                    dialogHost.dialogHolder = new DialogHolder(3);
                }
                DialogHolder holder = dialogHost.dialogHolder;
                Dialog dialog = (AlertDialog)holder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Clearing the reference turns a second run into a no-op instead of a second
                    // dismiss.
                    holder.dialog = null;
                }
                return;
            }
            case 2: {
                break;
            }
            default: {
                // drop executors that were shut down, purge cancelled tasks from the rest
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(ExecutorRegistry.executors.keySet())) {
                    // The loop walks a copy of the keys, so removing a shut-down executor here
                    // does not disturb the iteration.
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
                        continue;
                    }
                    scheduledThreadPoolExecutor.purge();
                }
                break;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2: {
                return "EmptyRunnable";
            }
            default: {
                return super.toString();
            }
        }
    }
}
