// Bridge: scheduling.WorkScheduler stands for androidx.work.WorkManager (getInstance); members hand on to it.
package scheduling;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkScheduler {
    /** WorkManager.getInstance(context) */
    public static WorkManager getInstance(Context context) {
        return WorkManager.getInstance(context);
    }

    private WorkScheduler() {
    }
}
