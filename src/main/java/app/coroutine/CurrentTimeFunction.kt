/*
 * Wraps System.currentTimeMillis() in a singleton whose invoke() returns the current epoch
 * milliseconds on each call.
 */
package app.coroutine

import kotlin.jvm.internal.j_2

object CurrentTimeFunction : j_2(
    0,
    System::class.java,
    "currentTimeMillis",
    "currentTimeMillis()J",
    0
), () -> Unit {
    override fun invoke(): Any? = System.currentTimeMillis()
}
