// Bridge: oq.a_2 stands for org.koin.core.context.GlobalContext; b hands on to its started KoinApplication (null before startKoin).
package oq

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

object a_2 {
    /** GlobalContext.getKoinApplicationOrNull() */
    @JvmStatic val b: KoinApplication? get() = GlobalContext.getKoinApplicationOrNull()
}
