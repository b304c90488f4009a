/*
 * Forwards Timber log calls to Firebase Crashlytics, but only for entries with priority 6
 * (Android's Log.ERROR) that carry a throwable.
 */
package app.crashlytics;

import timber.log.Timber.Tree;

import gk.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.FirebaseApp;

/**
 * 记录崩溃日志
 */
public final class CrashlyticsTree extends Tree {
  @Override
  public final void log(int priority, String tag, String message, Throwable throwable) {
    Intrinsics.y(message, "message");
    // Only priority 6 with a non-null throwable gets through; every other entry is dropped with no
    // effect.
    if (priority != 2 && priority != 3 && throwable != null && priority == 6) {
      // An empty message is not logged, but the throwable is still recorded below.
      if (message.length() > 0) {
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.d().b(FirebaseCrashlytics.class);
        // If the Crashlytics component is missing, this throws a NullPointerException instead of
        // dropping the report silently.
        if (crashlytics == null) {
          throw new NullPointerException("FirebaseCrashlytics component is not present.");
        } else {
          crashlytics.log(message);
        }
      }

      FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.d().b(FirebaseCrashlytics.class);
      if (crashlytics == null) {
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
      } else {
        crashlytics.recordException(throwable);
      }
    }
  }
}
