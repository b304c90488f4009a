// Bridge: z7.a0_2 stands for androidx.work.impl.WorkManagerImpl; c hands on to WorkManager.initialize.
package z7;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkManager;

public final class a0_2 {
    private a0_2() {
    }

    /** WorkManager.initialize(context, configuration) */
    public static void c(Context context, Configuration configuration) {
        WorkManager.initialize(context, configuration);
    }
}
