/*
 * Coordinates snackbar display through one shared instance that tracks the current record and a
 * queued next one. Timeouts are messages with what 0 and the record as payload on a main-looper
 * handler. Show and dismiss requests go to BaseSnackbar.mainHandler as what 0 and what 1, the
 * latter carrying the dismiss event in arg1. Only pauseTimeout and resumeTimeout take lock.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.MessageCallback;

public final class SnackbarManager {
    public static SnackbarManager instance;
    public SnackbarRecord current;
    public SnackbarRecord next;

    public final Object lock = new Object();

    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));

    /**
     * Created on the first call and reused afterwards.
     */
    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }

        return instance;
    }

    public final boolean dismissWithEvent(SnackbarRecord r, int event) {

        SnackbarHost callback = (SnackbarHost) r.targetRef.get();
        if (callback != null) {
            // Removes the pending timeout whose message payload is this record.
            handler.removeCallbacksAndMessages(r);
            Handler handler = BaseSnackbar.mainHandler;

            handler.sendMessage(
                    handler.obtainMessage(1,event,0,
                            callback.snackbar));

            return true;
        }
        // False means the host was already garbage-collected and nothing was sent.
        return false;
    }

    public final boolean isCurrent(SnackbarHost handler)  {
        return current != null && (handler != null) && (current.targetRef.get() == handler);
    }

    public final void pauseTimeout(SnackbarHost handler) {
        synchronized (lock) {
            if (isCurrent(handler) && !current.paused) {
                current.paused = true;
                this.handler.removeCallbacksAndMessages(current);

            }
        }
    }
    public final void resumeTimeout(SnackbarHost handler) {
        synchronized (lock) {
            if (isCurrent(handler) && current.paused) {
                current.paused = false;
                scheduleTimeout(current);

            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord r) {
        int durationMs = 0;
        // Duration codes: -2 schedules nothing, a positive value is used as milliseconds, -1 gives
        // 1500 ms, and 0 or any other negative gives 2750 ms; for example, 4000 waits 4000 ms.
        if ( r.duration != -2){
            if (r.duration > 0){
                durationMs = r.duration;
            } else if (r.duration == -1){
                durationMs = 1500;
            }else
                durationMs = 2750;



        } else return;

        // Clearing first keeps at most one timeout pending per record.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(Message.obtain(handler, 0, r), durationMs);

    }

    public final void showNext() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarHost callback = (SnackbarHost) current.targetRef.get();
            Handler handler;
            if (callback != null) {
                handler = BaseSnackbar.mainHandler;
                handler.sendMessage(
                        handler.obtainMessage(0, callback.snackbar));
            } else {
                // A collected host leaves no current record; next is already cleared, so nothing
                // is shown.
                current = null;
            }

        }
    }

}
