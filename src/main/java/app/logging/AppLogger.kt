package app.logging

import timber.log.Timber

/** The app's error log, handed on to Timber. */
object AppLogger {
    @JvmField
    val instance: AppLogger = this

    /** Sets the tag of the next line logged. */
    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String? = null) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
