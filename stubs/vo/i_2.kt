// Bridge: vo.i_2.f hands on to kotlinx.coroutines.channels.SendChannel's trySend, whose mangled JVM name
// Java callers cannot spell.
@file:JvmName("i_2")
package vo

import kotlinx.coroutines.channels.SendChannel

/** channel.trySend(element) */
fun f(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element)
