// Bridge: gk.JobFactory stands for kotlinx.coroutines.JobKt's Job() factory; members hand on to it.
package gk

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object JobFactory {
    /** kotlinx.coroutines.Job() */
    @JvmStatic fun create(): CompletableJob = Job()
}
