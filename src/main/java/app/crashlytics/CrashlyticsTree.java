package app.crashlytics;

import timber.log.Timber.Tree;

import gk.Intrinsics;

import h8.WorkerTaskQueue;

import if_.FirebaseCrashlytics;

import ic.TaskRunnable;

import mf.CrashlyticsController;
import mf.CrashlyticsCore;
import mf.ExceptionWriteTask;
import mf.LogWriteTask;

import ve.FirebaseApp;

/**
 * 记录崩溃日志
 */
public final class CrashlyticsTree extends Tree {
  /**
   * Forwards only priority-6 entries that carry a throwable; the priority 2 and 3 checks never
   * change the result once priority must equal 6.
   */
  @Override
  public final void g(Throwable throwable, int priority, String tag, String message) {
    Intrinsics.y(message, "message");
    if (priority != 2 && priority != 3 && throwable != null && priority == 6) {
      // An empty message skips the log line, but the throwable is still recorded below.
      if (message.length() > 0) {
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.d().b(FirebaseCrashlytics.class);
        // Throws instead of dropping the entry when the Crashlytics component is missing, so
        // logging fails loudly in that case.
        if (crashlytics == null) {
          throw new NullPointerException("FirebaseCrashlytics component is not present.");
        } else {
          CrashlyticsCore core = crashlytics.a;
          core.getClass();
          // Log time is relative to core.d, while the exception task below takes absolute
          // wall-clock time.
          long elapsed = System.currentTimeMillis() - core.d;
          CrashlyticsController controller = core.g;
          controller.getClass();
          LogWriteTask logWriteTask = new LogWriteTask(controller, elapsed, message);
          WorkerTaskQueue workerTaskQueue = controller.e;
          workerTaskQueue.submit(logWriteTask);
        }
      }

      FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.d().b(FirebaseCrashlytics.class);
      if (crashlytics == null) {
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
      } else {
        CrashlyticsController controller = crashlytics.a.g;
        // Captured here so the exception is attributed to the logging thread, not the queue's
        // worker thread.
        Thread currentThread = Thread.currentThread();
        controller.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        ExceptionWriteTask exceptionWriteTask = new ExceptionWriteTask(controller, currentTimeMillis, throwable, currentThread);
        WorkerTaskQueue workerTaskQueue = controller.e;
        workerTaskQueue.getClass();
        TaskRunnable taskRunnable = new TaskRunnable(1, workerTaskQueue, exceptionWriteTask);
        workerTaskQueue.submit(taskRunnable);
      }
    }
  }
}
