// Bridge: ev.AppLogger stands for timber.log.Timber as ev.c_2 does; a is its Forest.
package ev

object AppLogger {
    @JvmField val a: a_2 = c_2.a

    /** Timber.e(throwable). */
    fun logException(throwable: Throwable) = timber.log.Timber.e(throwable)

    /** Timber.e(throwable), under the name other callers use. */
    fun logError(throwable: Throwable) = timber.log.Timber.e(throwable)

    /** Timber.e(throwable), under the name FrameExtractor calls. */
    fun error(throwable: Throwable) = timber.log.Timber.e(throwable)
}
