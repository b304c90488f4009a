// Bridge: vo.i_2 stands for kotlinx.coroutines.channels.SendChannel; f hands on to trySend, whose mangled JVM name
// Java callers cannot spell.
@file:JvmName("i_2")
package vo

import kotlinx.coroutines.channels.SendChannel

typealias i_2 = SendChannel<Any?>

/** channel.trySend(element) */
fun f(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element)
