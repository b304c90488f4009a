// Bridge: logging.AppLogger stands for timber.log.Timber; instance is its Forest.
package logging

object AppLogger {
    @JvmField val instance: Logger2 = Logger2()

    /** Timber.e(t) */
    @JvmStatic fun logError(t: Throwable) = timber.log.Timber.e(t)

    /** Timber.d(message): one debug line (LoggingEventListener's call events). */
    fun log(message: String) = timber.log.Timber.d(message)

    /** Timber.e(t): an exception caught while rendering a layer or an overlay. */
    fun logException(t: Throwable) = timber.log.Timber.e(t)
}
