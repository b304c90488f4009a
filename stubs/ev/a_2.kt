// Bridge: ev.a_2 stands for timber.log.Timber.Tree as the app reaches it through Timber.Forest; members hand on to Timber.
package ev

import timber.log.Timber

open class a_2 {
    /** Timber.tag(tag) for the next call */
    fun i(tag: String): a_2 {
        Timber.tag(tag)
        return this
    }

    /** Timber.d(message) */
    fun a(message: String?) = Timber.d(message)

    /** Timber.e(t, message) */
    fun e(t: Throwable?, message: String?) = Timber.e(t, message)

    /** Timber.e(t) */
    fun f(t: Throwable?) = Timber.e(t)
}
