// Bridge: m.b_2 stands for androidx.arch.core.executor.ArchTaskExecutor; c is its main-thread executor.
package m

import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object b_2 {
    /** ArchTaskExecutor.getMainThreadExecutor() */
    @SuppressLint("RestrictedApi")
    @JvmField val c: Executor = ArchTaskExecutor.getMainThreadExecutor()
}
