// Bridge: app.serialization.c1_2 stands for org.koin.mp.KoinPlatformTools' default context; c0 is defaultContext().get().
package app.serialization

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

object c1_2 {
    /** KoinPlatformTools.defaultContext().get(): the started global Koin container */
    @JvmStatic fun c0(): Koin = KoinPlatformTools.defaultContext().get()
}
