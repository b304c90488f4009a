// Bridge: gk.b0_2 stands for kotlin.collections (listOf) with kotlinx.coroutines SupervisorJob merged in; members hand on to them.
package gk

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object b0_2 {
    /** listOf(element) */
    @JvmStatic fun <T> t(element: T): List<T> = listOf(element)

    /** SupervisorJob() */
    @JvmStatic fun a(): CompletableJob = SupervisorJob()
}
