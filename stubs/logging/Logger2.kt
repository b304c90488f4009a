// Bridge: logging.Logger2 stands for timber.log.Timber.Tree as the app reaches it through Timber.Forest; members hand on to Timber.
package logging

import timber.log.Timber

open class Logger2 {
    /** Timber.tag(tag) for the next call */
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    /** Timber.d(message) */
    fun log(message: String?) = Timber.d(message)

    /** Timber.e(throwable) */
    fun logError(throwable: Throwable) = Timber.e(throwable)

    /** Timber.e(throwable), under the name other callers use. */
    fun error(throwable: Throwable) = Timber.e(throwable)

    /** Timber.tag(tag) for the next call, as a setter. */
    fun setTag(tag: String) {
        Timber.tag(tag)
    }
}
